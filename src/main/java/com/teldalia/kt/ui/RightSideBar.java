/*
 * Places up to two children side by side and slides the content horizontally with a Scroller until
 * the second child, pageWidth wide, is in view. Scroll x 0 is hidden and pageWidth is shown. show,
 * hide and snapToPage only start the slide; computeScroll sets state when the target is reached
 * and calls onHide there, while show calls onShow before sliding. A touch down on the visible part
 * of the first child while open closes the bar and is intercepted. Nothing acts unless there is
 * more than one child.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.teldalia.kt.utils.Logger;

public class RightSideBar extends ViewGroup {

    /**
     * These values double as snapToPage arguments, which accepts only 0 and 1, so they must stay 0
     * and 1.
     */
    private  final int STATE_HIDE = 0;
    private  final int STATE_SHOW = 1;
    private   final String tag = "SideBar";

    private int state = STATE_HIDE;
    private SideBarCallback changeListener = new SideBarListenerAdapter(this);// 绑定接口为null的对象，防止空指针

    private Scroller scroller;; // 动画
    private int targetX; // 滚动的目标位置
    private boolean enabled = false; // 控制功能可用与不可用
    private int pageWidth = 0;
    private int top = 0;
    Resources resources;
    private int lastX = 0;

    public RightSideBar(Context context) {
        super(context);
        init(context);

    }

    public RightSideBar(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        init(context);

    }

    public RightSideBar(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context);

    }

    private void init(Context context) {
        state = STATE_HIDE;// 默认消失
        enabled = getChildCount() > 1;
        Logger.debug(tag, "mEnable=" + enabled);

        scroller = new Scroller(context);
        resources = context.getResources();
    }

    /**
     * @param i 区域 0 为主面板
     */
    private Rect getChildRect2(int i) {
        Rect r = new Rect();
        View curView = getChildAt(i);
        r.left = 0;
        r.top = top;
        r.right = state == STATE_HIDE ? curView.getWidth() : curView.getWidth() - pageWidth;
        r.bottom = r.top + curView.getHeight();
        Logger.debug(tag, "getChildRect(" + i + ") = [" + r.left + ", " + r.top + ", " + r.right + ", " + r.bottom + "]");
        return r;

    }

    private int getSnapDuration() {
        return 550;
    }

    public void hide() {
        Logger.info("tag", "hide:"+state);
        if (STATE_SHOW == state && enabled) {

            snapToPage(STATE_HIDE);

        }
    }

    // 选界面
    public void snapToPage(int whichPage) {
        Logger.debug(tag, "snapToPage:" + whichPage);
        // Other values are ignored, and a view already at the target starts no animation.
        if (whichPage == 1 || whichPage == 0) {
            targetX = whichPage == STATE_HIDE ? 0 : pageWidth;
            if (getScrollX() != targetX) {
                final int delta = targetX - getScrollX();
                scroller.startScroll(getScrollX(), getScrollY(), delta, getScrollY(), getSnapDuration());
                invalidate();
            }
        }

    }

    public void show() {
        Logger.info("tag", "show:" + state);
        if (state == STATE_HIDE && enabled) {
            // onShow fires before the slide starts, while onHide fires only from computeScroll
            // once the slide back ends.
            changeListener.onShow();
            snapToPage(STATE_SHOW);
        }
    }

    public boolean isOpen() {
        return state == STATE_SHOW;
    }

    @Override
    public void computeScroll() {

        // Each frame scrolls to the scroller's current x and posts another redraw. Reaching
        // targetX fixes state from the position: 0 means hidden, anything else means shown.
        if (scroller.computeScrollOffset()) {
            final int x = scroller.getCurrX();
            scrollTo(x, scroller.getCurrY());
            postInvalidate();
            // 如果是最终的位置
            if (targetX == x) {
                state = x == 0 ? STATE_HIDE : STATE_SHOW;
                scroller.abortAnimation();

                if (state == STATE_HIDE) {
                    changeListener.onHide();
                }
            }

        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;

        final int action = ev.getAction();
        float x = ev.getX(), y = ev.getY();
        if (enabled) {
            switch (action) {
            case MotionEvent.ACTION_DOWN:
              
                Logger.debug(tag, "onInterceptTouchEvent ACTION_DOWN");
                Rect displayFrame = getChildRect2(0); // main view bounds

                if (scroller.isFinished()) {
                    if (displayFrame.contains((int) x, (int) y)) {

                        if (state == STATE_SHOW) {
                            // 如果窗口当前是open状态的，直接隐藏
                            Logger.debug(tag, "snapToState(" + "STATE_HIDE" + ")");
                            // Intercepting this down sends the rest of the gesture to this view,
                            // so the tap that closes the bar does not reach the main panel; no
                            // touch is intercepted during an animation.
                            snapToPage(STATE_HIDE);
                            result = true;
                        } else {
                            Logger.debug(tag, "Touch down handler");
                        }

                    }
                }
                break;

            default:
                break;
            }

        }
        return result;

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Logger.debug(tag, "onLayout");
        
        // Children past the second are removed, and each visible child is placed right of the
        // previous one and centred vertically: height 800 with a 600-pixel child gives top 100.
        // pageWidth takes the second child's measured width and sets how far show scrolls.
        int h = getHeight();// 高度
        int childCount = this.getChildCount();
      for (int i = childCount - 1; i >= 2; i--) {
        removeViewAt(i);
        }
        
        int left = 0;// 初始值
      // 遍历子view，进行布局
        childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
          if (child.getVisibility() != View.GONE) {
                int width = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int top = (h - childHeight) / 2;

                child.layout(left, top, left + width, top + childHeight);// 布局子view
              left += width; 
              
              if (i == 1)
                    pageWidth = width;// 从左到右取子view的width
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child's spec comes from its LayoutParams: a positive size is exact, MATCH_PARENT is
        // this view's size exactly, and WRAP_CONTENT is at most that size. A 0 size leaves the
        // spec at 0, which is UNSPECIFIED with size 0. enabled is refreshed here since children
        // may be added after init.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Logger.debug(tag, "onMeasure");
        enabled = getChildCount() > 1;
        Logger.debug(tag, "mEnable=" + enabled);

      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
          ViewGroup.LayoutParams params = child.getLayoutParams();
            Logger.debug(tag, "i=" + i + "params.width=" + params.width + ";params.height=" + params.height);
            int widthSpec = 0;// width
          if (params.width > 0) {
                widthSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
            } else if (params.width == LayoutParams.MATCH_PARENT) {
                widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            } else if (params.width == LayoutParams.WRAP_CONTENT) {
                widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            }
          int heightSpec = 0;
          if (params.height > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
            } else if (params.height == LayoutParams.MATCH_PARENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else if (params.height == LayoutParams.WRAP_CONTENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            }
            child.measure(widthSpec, heightSpec);
        }

    }

    public void setIchange(SideBarCallback ichange) {
        this.changeListener = ichange;
    }

}
