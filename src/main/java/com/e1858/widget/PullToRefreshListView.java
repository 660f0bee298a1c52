/*
 * Adds pull-to-refresh to a ListView: a header inflated above the rows is hidden by negative top
 * padding equal to its measured height, and touch moves made while the list is at its top reveal
 * it. A four-state machine (DONE, PULL, LORROSE, LOADING) drives the header's arrow, text and
 * padding through updateHeader. Releasing in LORROSE enters LOADING and calls the RefreshListener.
 * Callers must then call resetHeader or showMessage, because the touch code never leaves LOADING.
 */
package com.e1858.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.e1858.wuye.R;

public  class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener
{
	/**
	 * Header states; state starts at DONE, so the header begins hidden. LORROSE means the pull is
	 * far enough that releasing starts a refresh.
	 */
	private static final int DONE = 3;
	private static final int LOADING = 2;
	private static final int LORROSE = 1;
	private static final int PULL = 0;
	/**
	 * Public, so it can also be set directly; when it is null, a refresh simply notifies no one.
	 */
	public RefreshListener refreshListener;
	private TextView titleText;
	private TextView messageText;
	private ImageView arrowImage;
	private ProgressBar progressBar;
	private RotateAnimation rotateUpAnimation;
	private RotateAnimation rotateDownAnimation;
	private LinearLayout headerView;
	private LayoutInflater inflater;
	private int state = DONE;
	private int initialPaddingTop;
	private int headerHeight;
	private int headerWidth;
	/**
	 * Kept by onScroll; a pull can only start while this is 0, that is, while the header row is
	 * the first visible item.
	 */
	private int firstVisibleItem;
	/**
	 * Latest scroll state; PULL only advances to LORROSE while it is 1, the touch-scrolling state.
	 */
	private int scrollState;
	/**
	 * True while a drag that may reveal the header is being tracked; it is cleared on up or
	 * cancel.
	 */
	private boolean isDragging;
	/**
	 * Y position where tracking began; every pull distance is measured from it.
	 */
	private int touchStartY;
	/**
	 * Set when a drag falls back from LORROSE to PULL, so updateHeader plays the arrow's
	 * rotate-back animation exactly once.
	 */
	private boolean flipPending;

	public PullToRefreshListView(Context context, AttributeSet attributeset)
	{
		super(context, attributeset);
		initView(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attributeset,
			int i)
	{
		super(context, attributeset, i);
		initView(context);
	}

	private void initView(Context context)
	{
		// Both rotations pivot on the arrow's centre: pivot type 1 is relative to the view itself,
		// and 0.5 is its midpoint.
		rotateUpAnimation = new RotateAnimation(0F, -180F, 1, 0.5F, 1, 0.5F);
		rotateUpAnimation.setInterpolator(new LinearInterpolator());
		rotateUpAnimation.setDuration(100);
		rotateUpAnimation.setFillAfter(true);//非常重要，旋转后保存旋转后的效果
		rotateDownAnimation = new RotateAnimation(-180F, 0F, 1, 0.5F, 1, 0.5F);
		rotateDownAnimation.setInterpolator(new LinearInterpolator());
		rotateDownAnimation.setDuration(100);
		rotateDownAnimation.setFillAfter(true);
		inflater = LayoutInflater.from(context);
		headerView = (LinearLayout) inflater.inflate(R.layout.pull_header, null);
		arrowImage = (ImageView) headerView
				.findViewById(R.id.head_arrowImageView);
		arrowImage.setMinimumWidth(50);
		arrowImage.setMinimumHeight(50);
		progressBar = (ProgressBar) headerView
				.findViewById(R.id.head_progressBar);
		titleText = (TextView) headerView.findViewById(R.id.head_tipsTextView);
		messageText = (TextView) headerView
				.findViewById(R.id.head_lastUpdatedTextView);
		// The layout's own top padding, restored during LOADING so the header shows at its natural
		// size.
		initialPaddingTop = headerView.getPaddingTop();
		// Measured before it is attached so its height is known; a top padding of minus that
		// height then hides it fully.
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		headerWidth = headerView.getMeasuredWidth();
		headerView.setPadding(headerView.getPaddingLeft(), headerHeight * -1,
				headerView.getPaddingRight(), headerView.getPaddingBottom());
		headerView.invalidate();
		addHeaderView(headerView);
		// Listens to its own scrolling to keep firstVisibleItem and scrollState current for the
		// touch logic.
		setOnScrollListener(this);
	}

	/**
	 * 
	 * 测量下load 的大小  因为高度需要以它的高度为标准  不在这里测量我们就无法得到下load的高度
	 */
	private void measureView(View view)
	{
		// Missing params default to MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
		ViewGroup.LayoutParams layoutparams = view.getLayoutParams();
		if (layoutparams == null)
			layoutparams = new ViewGroup.LayoutParams(-1, -2);
		int i = ViewGroup.getChildMeasureSpec(0, 0, layoutparams.width);
		int j = layoutparams.height;
		int k;
		// A fixed positive height is measured EXACTLY (1073741824 is MeasureSpec.EXACTLY);
		// otherwise UNSPECIFIED (0) lets the header report its natural height.
		if (j > 0)
			k = View.MeasureSpec.makeMeasureSpec(j, 1073741824);
		else
			k = View.MeasureSpec.makeMeasureSpec(0, 0);
		view.measure(i, k);
	}

	private void updateHeader()
	{
		// Applies the current state to the header views; any state outside the four constants
		// returns without changes.
		switch (state)
		{
		default:
			return;
		case PULL:
			progressBar.setVisibility(View.GONE);
			titleText.setVisibility(View.VISIBLE);
			messageText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.VISIBLE);
			// The rotate-down plays only after a LORROSE-to-PULL fallback; otherwise the arrow
			// shows unrotated.
			if (flipPending)
			{
				flipPending = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(rotateDownAnimation);
			}
			titleText.setText(R.string.pull_to_refresh_pull_label);
			break;

		case LORROSE:
			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			titleText.setVisibility(View.VISIBLE);
			messageText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.startAnimation(rotateUpAnimation);
			titleText.setText(R.string.pull_to_refresh_release_label);
			break;

		case LOADING:
			// The initial top padding keeps the whole header visible while loading runs.
			headerView.setPadding(headerView.getPaddingLeft(),
					initialPaddingTop, headerView.getPaddingRight(),
					headerView.getPaddingBottom());
			headerView.invalidate();
			progressBar.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			titleText.setText(R.string.pull_to_refresh_refreshing_label);
			messageText.setVisibility(View.GONE);
			break;

		case DONE:
			// Hides the header again by shifting it up by its full measured height.
			headerView.setPadding(headerView.getPaddingLeft(),
					headerHeight * -1, headerView.getPaddingRight(),
					headerView.getPaddingBottom());
			headerView.invalidate();
			progressBar.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			arrowImage
					.setImageResource(R.drawable.ic_pulltorefresh_arrow);
			titleText.setText(R.string.pull_to_refresh_pull_label);
			messageText.setVisibility(View.VISIBLE);
			break;
		}
	}

	private void notifyRefresh()
	{
		if (refreshListener != null)
			refreshListener.onRefresh();
	}

	/**
	 * Returns to DONE from any state, including LOADING, and hides the header; this is the only
	 * way out of LOADING.
	 */
	public void resetHeader()
	{
		state = DONE;
		updateHeader();
	}

	/**
	 * Sets the second text line before hiding, so the new text appears on the next pull.
	 */
	public void showMessage(String s)
	{
		messageText.setText(s);
		resetHeader();
	}

	@Override
	public void onScroll(AbsListView abslistview, int i, int j, int k)
	{
		firstVisibleItem = i;
	}

	@Override
	public void onScrollStateChanged(AbsListView abslistview, int i)
	{
		scrollState = i;
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionevent)
	{
		// Action codes are 0 down, 1 up, 2 move and 3 cancel; every event still reaches ListView
		// so normal scrolling continues.
		switch (motionevent.getAction())
		{
		default:
			break;
		case 0:
			// Tracking starts only at the top of the list, and only once per drag.
			if ((firstVisibleItem != 0) || isDragging)
				break;
			touchStartY = (int) motionevent.getY();
			isDragging = true;
			break;

		case 3:
		case 1:
			// On release, a short pull (PULL) just hides the header, while a long one (LORROSE)
			// starts loading and notifies; LOADING and DONE stay as they are.
			if ((state != LOADING) && (state != DONE))
				if (state == PULL)
				{
					state = DONE;
					updateHeader();
				}
				else if (state == LORROSE)
				{
					state = LOADING;
					updateHeader();
					notifyRefresh();
				}
			isDragging = false;
			flipPending = false;
			break;

		case 2:
			int i = (int) motionevent.getY();
			// A drag that began lower down starts tracking once the list reaches the top, taking
			// this Y as its start.
			if (!isDragging && firstVisibleItem == 0)
			{
				isDragging = true;
				touchStartY = i;
			}
			if ((state != LOADING) && isDragging)
			{
	            if (state == LORROSE)
	            {
	                // The threshold is header height plus 20 px; with height 80, a pull of 50
	                // falls back to PULL and a pull of 0 or less closes to DONE.
	                if ((i - touchStartY < headerHeight
	                        + 20)
	                        && (i - touchStartY > 0))
	                {
	                    state = PULL;
	                    flipPending = true;
	                    updateHeader();
	                }
	                else if (i - touchStartY <= 0)
	                {
	                    state = DONE;
	                    updateHeader();
	                }
	            }
	            else if (state == PULL)
	            {
	                // Needs a pull of at least height+20 while touch scrolling, so height 80 needs
	                // 100 pixels.
	                if (i - touchStartY >= headerHeight
	                        + 20 && scrollState == 1)
	                {
	                    state = LORROSE;
	                    updateHeader();
	                }
	                else if (i - touchStartY <= 0)
	                {
	                    state = DONE;
	                    updateHeader();
	                }
	            }
	            else if (state == DONE
	                    && i - touchStartY > 0)
	            {
	                state = PULL;
	                updateHeader();
	            }
				// In PULL the top padding follows the finger: with height 80, a pull of 30 gives
				// -50, so 30 pixels of header show.
				if (state == PULL)
				{
					headerView
							.setPadding(headerView.getPaddingLeft(), headerHeight
									* -1 + (i - touchStartY), headerView
									.getPaddingRight(), headerView
									.getPaddingBottom());
					headerView.invalidate();
				}
				// In LORROSE the padding is pull minus height; a pull of 120 with height 80 leaves
				// 40 pixels of space above the header.
				if (state == LORROSE)
				{
					headerView.setPadding(headerView.getPaddingLeft(), i
							- touchStartY - headerHeight, headerView
							.getPaddingRight(), headerView.getPaddingBottom());
					headerView.invalidate();
				}
			}
			break;
		}
		return super.onTouchEvent(motionevent);
	}

	public void setOnRefreshListener(RefreshListener refreshlistener)
	{
		refreshListener = refreshlistener;
	}

}
