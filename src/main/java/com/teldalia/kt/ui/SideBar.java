/*
 * A horizontal container whose first child is a slide-out panel and whose second child is a
 * handle, moved by scrolling the whole container. Scroll X equal to the first child's width
 * (maxScroll) hides the panel and is state 0; scroll X 0 shows it and is state 1. onLayout places
 * children side by side and records maxScroll and the handle's vertical bounds; a down on the
 * handle is intercepted, onTouchEvent drags the content once the finger passes touchSlop, and
 * crossing a threshold or lifting the finger calls animateToState. That starts the Scroller, and
 * computeScroll steps the animation and commits state when the target is reached, while the
 * handle's image switches between two drawables.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Scroller;

import com.e1858.wuye.R;

/**
 * 类描述: 侧边栏<br>
 */
public class SideBar extends ViewGroup {

	private final String tag = "SideBar";

	/**
	 * 0 means resting at maxScroll, 1 means resting at 0; changed only in init and when an
	 * animation lands in computeScroll.
	 */
	private int state = 0;

	private int startScrollX;

	private boolean dragging;

	private float downX;

	private float downY;

	/**
	 * Static, so all instances share one value and each construction overwrites it with its own
	 * density.
	 */
	public static int touchSlop;

	private Scroller scroller;

	private VelocityTracker velocityTracker;

	private boolean touchStarted = false;

	private boolean hasSecondChild = false;

	/**
	 * Width of the first child, set in onLayout; the scroll range is 0 to this value.
	 */
	private int maxScroll = 0;

	private int childTop = 0;

	private int childBottom = 0;

	private int targetScrollX;

	private final int scrollThreshold = 10;

	Resources resources;

	public SideBar(Context context) {
		super(context);
		init(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		state = 0;
		// Inflated children are added after the constructor runs, so this is usually false here;
		// onMeasure recomputes it.
		hasSecondChild = getChildCount() > 1;
		scroller = new Scroller(context);
		resources = context.getResources();
		initTouchSlop();
	}

	private void initTouchSlop() {
		touchSlop = dpToPx(scrollThreshold);
	}

	private int dpToPx(float dps) {
		// Rounds to the nearest pixel: 10 dp at density 1.5 gives 15.5, cast to 15.
		return (int) (resources.getDisplayMetrics().density * dps + 0.5f);
	}

	private boolean leftImageShown;

	private void scrollByDelta(int deltaX) {
		// Clamps to the scroll range: startScrollX 100, deltaX -150 and maxScroll 200 give -50,
		// clamped to 0.
		int scrollTo = Math.min(Math.max(startScrollX + deltaX, 0), maxScroll);
		scrollTo(scrollTo, getScrollY());
	}

	/**
	 * Returns the child's on-screen hit rectangle in touch coordinates: the handle is laid out at
	 * x = maxScroll, so it appears at 0 when scrolled to maxScroll (state 0) and at maxScroll when
	 * scroll is 0 (state 1).
	 */
	private Rect getChildRect(int index) {
		Rect rect = new Rect();
		View child = getChildAt(index);
		int w = 0;
		w = state == 0 ? 0 : maxScroll;
		rect.left = w;

		rect.top = childTop;
		rect.right = rect.left + child.getWidth();
		rect.bottom = rect.top + child.getHeight();
		return rect;
	}

	private int getSnapDuration() {
		return 350;
	}

	public void snapToNearest() {
		int startX = getScrollX();
		// Past the midpoint goes to state 0: maxScroll 300 and scroll 200 animate to 300.
		if (startX > maxScroll / 2) {
			animateToState(0);
		} else {
			animateToState(1);
		}
	}

	public void animateToState(int menuState) {
		if (menuState != 1 && menuState != 0) {
			return;
		}
		// Only targetScrollX changes here; state is set later by computeScroll once the animation
		// arrives.
		targetScrollX = menuState == 1 ? 0 : maxScroll;
		if (getScrollX() != targetScrollX) {
			int oldScrollX = getScrollX();
			int delta = targetScrollX - oldScrollX;
			scroller.startScroll(getScrollX(), getScrollY(), delta,
					getScrollY(), getSnapDuration());
			invalidate();
		}
	}

	@Override
	public void computeScroll() {
		// Called during drawing while the Scroller runs; each step scrolls and posts another frame
		// until the target X is reached.
		if (scroller.computeScrollOffset()) {
			final int newX = scroller.getCurrX();
			scrollTo(newX, scroller.getCurrY());
			postInvalidate();
			if (targetScrollX == newX) {
				state = newX == 0 ? 1 : 0;
				scroller.abortAnimation();
				if (state == 0) {
					if (leftImageShown) {
						leftImageShown = false;
						// The second child must be an ImageView or this cast throws.
						ImageView v = (ImageView) getChildAt(1);
						v.setImageResource(R.drawable.left_out);
					}
				}
			}
		}
	}

	public int getState() {
		return state;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();
		float x = ev.getX();
		float y = ev.getY();
		boolean intercepted = false;

		// Only the down event is inspected; intercepting it sends it and the rest of the gesture
		// to onTouchEvent. Downs during a running animation are ignored, and a down right of
		// maxScroll while open starts a close without intercepting.
		if (hasSecondChild) {
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				Rect rect = getChildRect(1);
				if (scroller.isFinished()) {
					if (rect.contains((int) x, (int) y)) {
						touchStarted = true;
						intercepted = true;

					} else if (x > maxScroll && state == 1) {
						animateToState(0);
					}

				}
				break;
			}
		}
		return intercepted;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Children sit edge to edge, each centered vertically: widths 300 and 60 place them at
		// 0–300 and 300–360, making maxScroll 300. Gone children are skipped but still count
		// toward the index n.
		int count = getChildCount();
		int x = 0;
		int height = getHeight();
		for (int n = 0; n < count; n++) {
			View child = getChildAt(n);
			if (child.getVisibility() == View.GONE) {
				continue;
			}
			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();
			int childTop = (height - childHeight) / 2;
			child.layout(x, childTop, x + childWidth, childTop + childHeight);
			x += childWidth;
			if (n == 0) {
				maxScroll = childWidth;
			} else if (n == 1) {
				this.childTop = childTop;
				childBottom = childTop + childHeight;
			}
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		hasSecondChild = getChildCount() > 1;
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		final int width = widthSpecSize;
		int height = heightSpecSize;
		// Each child's size comes from its layout params against this view's size; values other
		// than a positive size, MATCH_PARENT or WRAP_CONTENT leave a spec of 0, an UNSPECIFIED
		// mode with size 0.
		for (int n = 0; n < getChildCount(); n++) {
			View child = getChildAt(n);
			LayoutParams lp = child.getLayoutParams();
			int childWidthSpec = 0;
			int childHeightSpec = 0;
			if (lp.width > 0) {
				childWidthSpec = MeasureSpec.makeMeasureSpec(lp.width,
						MeasureSpec.EXACTLY);
			} else if (lp.width == LayoutParams.MATCH_PARENT) {
				childWidthSpec = MeasureSpec.makeMeasureSpec(width,
						MeasureSpec.EXACTLY);
			} else if (lp.width == LayoutParams.WRAP_CONTENT) {
				childWidthSpec = MeasureSpec
						.makeMeasureSpec(width, MeasureSpec.AT_MOST);
			}
			if (lp.height > 0) {
				childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height,
						MeasureSpec.EXACTLY);
			} else if (lp.height == LayoutParams.MATCH_PARENT) {
				childHeightSpec = MeasureSpec.makeMeasureSpec(height,
						MeasureSpec.EXACTLY);
			} else if (lp.height == LayoutParams.WRAP_CONTENT) {
				childHeightSpec = MeasureSpec.makeMeasureSpec(height,
						MeasureSpec.AT_MOST);
			}
			child.measure(childWidthSpec, childHeightSpec);
		}
		// Every measure pass snaps the scroll to the resting position of the current state, using
		// the first child's declared layout width, so at least one child is required and its width
		// is expected as a positive pixel value.
		int curScrollX = state == 1 ? 0 : getChildAt(0).getLayoutParams().width;
		scrollTo(curScrollX, 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		final int action = event.getAction();

		// Created lazily and recycled at the end of each gesture and on detach.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// touchStarted is set only when onInterceptTouchEvent saw the down on the handle;
			// returning true claims the gesture.
			if (touchStarted) {
				downX = x;
				downY = y;
				startScrollX = getScrollX();
				return true;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			float deltaX = x - downX;
			if (touchStarted) {
				if (Math.abs(deltaX) > touchSlop) {
					dragging = true;
				}
			}
			if (dragging) {
				// Distance is measured from the down point against the scroll at that moment;
				// moving the finger right lowers scroll X and reveals the panel.
				scrollByDelta(-(int) deltaX);
				if (!leftImageShown) {
					leftImageShown = true;
					ImageView v = (ImageView) getChildAt(1);
					v.setImageResource(R.drawable.left_in);
				}
				int scollX = getScrollX();
				// Auto-completes mid-drag: with maxScroll 300 a closed bar opens once scroll drops
				// below 200, and an open one closes once it rises above 100; clearing the flags
				// ignores further movement.
				if (scollX < maxScroll * 2 / 3 && state == 0) {
					animateToState(1);
					touchStarted = false;
					dragging = false;
				} else if (scollX > maxScroll / 3 && state == 1) {
					animateToState(0);
					touchStarted = false;
					dragging = false;
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			int scollX = getScrollX();
			if (dragging) {
				int velocityX = 0;
				if (velocityTracker != null) {
					// Velocity in pixels per second; a rightward fling faster than 250 opens and a
					// leftward one closes, unless already at that end.
					velocityTracker.computeCurrentVelocity(1000);
					velocityX = (int) velocityTracker.getXVelocity();
				}
				if (velocityX > 250 && scollX != 0) {
					animateToState(1);
				} else if (velocityX < -250 && scollX != maxScroll) {
					animateToState(0);
				} else {
					snapToNearest();
				}
			} else if (touchStarted) {
				// A tap on the handle without a drag toggles from a resting position.
				if (scollX == maxScroll) {
					if (!leftImageShown) {
						leftImageShown = true;
						ImageView v = (ImageView) getChildAt(1);
						v.setImageResource(R.drawable.left_in);
					}
					animateToState(1);
				} else if (scollX == 0) {
					animateToState(0);
				}
			}

			touchStarted = false;
			dragging = false;
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;
		}
		return false;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	/**
	 * Compares with the committed state, so a call during an animation is checked against the
	 * state it started from.
	 */
	public void setState(int menuState) {
		if (state != menuState)
			animateToState(menuState);
	}
}
