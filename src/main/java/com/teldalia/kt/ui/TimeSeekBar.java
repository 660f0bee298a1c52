/*
 * Stepped seek bar for picking a duration. It is a LinearLayout whose child 0 is a floating value
 * label, child 1 the SeekBar, and children 2 onward tick labels under it. onMeasure remeasures
 * each child from its own LayoutParams, and onLayout stacks the rows, derives stepCount, stepSize
 * and seekWidth, and places the label over the current position. setPositionFromX snaps a value to
 * a step index, and updateLabel rewrites and moves the label and notifies the TimeChangeListener.
 * seekBar and timeLabel are assigned only in onLayout.
 */
package com.teldalia.kt.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

/**
 * 分档选择时间的滑动条
 */
public class TimeSeekBar extends LinearLayout {
    SeekBar seekBar;
    TextView timeLabel;
    int labelHeight = 0;
    int labelTop = 0;
    /**
     * Usable track width: child width minus both paddings. It is set in onLayout after updateLabel
     * has already run for that pass.
     */
    int seekWidth;
    int labelWidth = 0;
    /**
     * Number of intervals between ticks, equal to the child count minus 3. With 7 children there
     * are 4 intervals and 5 positions.
     */
    public int stepCount = 0;
    int lastPosition = 0;
    int range = 120;
    public int stepSize = 0;
    public int position = 0;
    /**
     * Half a step. The thresholds in setPositionFromX sit at stepOffset plus k steps, so a value
     * switches index at the midpoint between ticks.
     */
    int stepOffset = 0;
    int pad;
    private int leftMargin = 0;

	private int childTopMargin = 0;

    Resources resources;

    public TimeSeekBar(Context context) {
        super(context);
        initResources(context);
    }

    public TimeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }

    @SuppressLint("NewApi")
	public TimeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initResources(context);
    }

    /**
     * Positions 0 to 4 set one of the minute strings; any other value keeps the old text but still
     * moves the label and notifies. Example left edge: seekWidth 400, stepCount 4, position 2,
     * labelWidth 60, SeekBar paddingLeft 40 gives 200 - 30 + 40 + 0 = 210.
     */
    private void updateLabel() {
    	//对应 3 5 10 20 30 分钟
        switch (position) {
            case 0:
                timeLabel.setText(resources.getString(R.string.minute_3));
                break;
            case 1:
                timeLabel.setText(resources.getString(R.string.minute_5));
                break;
            case 2:
                timeLabel.setText(resources.getString(R.string.minute_10));
                break;
            case 3:
                timeLabel.setText(resources.getString(R.string.minute_20));
                break;
            case 4:
                timeLabel.setText(resources.getString(R.string.minute_30));
                break;
        }
        int left = position * seekWidth / stepCount - labelWidth / 2 + seekBar.getPaddingLeft() + leftMargin;
        timeLabel.layout(left, labelTop, left + labelWidth, labelTop + labelHeight);
        positionListener.onTimeChanged(position);
    }
    
    private void initResources(Context context) {
        resources = context.getResources();
    }

    /**
     * x is compared in the same units as progress. With stepSize 30 and stepOffset 15: x 10 gives
     * 0; x 50 gives 2 with progress 60; x 120 gives 4. An x above 120 matches no branch and leaves
     * position and progress unchanged.
     */
    final void setPositionFromX(int x) {
        if (x <= stepOffset + 0 * stepSize) {
            position = 0;
            seekBar.setProgress(stepSize * 0);
        } else if (x <= stepOffset + 1 * stepSize) {
            position = 1;
            seekBar.setProgress(stepSize * 1);
        } else if (x <= stepOffset + 2 * stepSize) {
            position = 2;
            seekBar.setProgress(stepSize * 2);

        } else if (x <= stepOffset + 3 * stepSize) {
            position = 3;
            seekBar.setProgress(stepSize * 3);
        } else if (x <= 4 * stepSize) {
            position = 4;
            seekBar.setProgress(stepSize * 4);
        }

        if (lastPosition != position) {
            lastPosition = position;
            updateLabel();
        }
    }

    /**
     * Move the position
     */
    public void moveTo(int position) {
        // Progress is set before the new TimeSeekBarChangeListener is attached, so on a first call
        // that listener does not receive this change. Position and the label are not updated here,
        // and seekBar must already exist from a layout pass.
        seekBar.setProgress(position * stepSize);
        seekBar.setOnSeekBarChangeListener(new TimeSeekBarChangeListener(this));
    }

    public int getValue() {
        return position;
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Logger.debug("SilderBar", "onLayout");
        int pageWidth = getWidth() - 25 - 25;
        int height = 0;
        int sbLeft = 0;
        int sbRight = 0;
        int paddingLeft = 25;
        int paddingRight = 25;
        int count = getChildCount();
        // Needs at least four children: with three, stepCount is 0 and the division throws. With 7
        // children: stepCount 4, stepSize 30, stepOffset 15.
        stepCount = count - 3;
        stepSize = range / stepCount;
        stepOffset = stepSize / 2;

        // Paddings come from the SeekBar (child 1), as its own padding plus 40 per side. If child
        // 1 is GONE, the defaults of 25 stay.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && i == 1) {
                paddingLeft = child.getPaddingLeft() + 40;
                paddingRight = child.getPaddingRight() + 40;
                sbLeft = child.getLeft();
                sbRight = child.getRight() - paddingRight - paddingLeft;
                break;
            }
        }

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int x;
                if (i == 0) {
                    labelWidth = childWidth;
                    labelHeight = childHeight;
                    labelTop = child.getTop();

                    x = (position * seekWidth / stepCount) 
                    		- childWidth / 2 + paddingLeft + 20;
                    child.layout(x, height, x + childWidth, height
                            + childHeight);
                    timeLabel = (TextView) child;
                    height += childHeight;
                } else if (i == 1) {
                    seekBar = (SeekBar) child;
                    leftMargin = 0;
                    Logger.debug("SilderBar", "leftMargin=" + leftMargin);

                    // Runs before seekWidth is recomputed below, so the label uses the previous
                    // pass's width, which is 0 on the very first layout.
                    updateLabel();
                    child.layout(
                    		leftMargin + paddingLeft - 10,
                    		height,
                    		(childWidth - paddingRight) + 10,
                            height + childHeight);
                    height += childHeight;

                    seekWidth = childWidth - paddingLeft - paddingRight;
                    Logger.debug("SilderBar", "paddingleft" + paddingLeft + ",paddingRight"
                            + paddingRight + ",left" + sbLeft + ",right" + sbRight
                            + " sbWidth==" + seekWidth);
                    Logger.debug("SilderBar", "pageWidth=" + pageWidth);
                } else if (i > 1) {
                    // Tick k = i - 2 is centred at paddingLeft + k * seekWidth / stepCount.
                    // Example: seekWidth 400, stepCount 4, paddingLeft 40, width 30 puts tick 0 at
                    // 25 and tick 4 at 425.
                    x = ((i - 2) * (seekWidth - leftMargin)) / stepCount - childWidth
                            / 2 + paddingLeft + leftMargin;
                    child.layout(x, height + childTopMargin, x
                            + childWidth, height + childTopMargin + childHeight);
                    Logger.debug("SilderBar", "x=" + x + ",height=" + height + ",x="
                            + "childWidth=" + (x + childWidth)
                            + ",height+childHeight="
                            + (height + childHeight));
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // LinearLayout measures first; each child is then measured again with specs built straight
        // from its LayoutParams.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int childWidthMeasureSpec = 0;
            int childHeightMeasureSpec = 0;
            int mode = 0;

            Logger.debug("SilderBar", "i=" + i + "params.width=" + params.leftMargin
                    + ";params.height=" + params.rightMargin);

            if (i == 2) {
                childTopMargin = params.topMargin;
            }

            if (params.width > 0) {
                mode = MeasureSpec.EXACTLY;
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(params.width, mode);
                // Subtracting margins from the packed spec lowers only its size, which holds while
                // the size is at least the margin sum. Example: MATCH_PARENT on 720 with margins
                // 10 and 10 gives EXACTLY 700.
                childWidthMeasureSpec = childWidthMeasureSpec - params.leftMargin - params.rightMargin;
            } else if (params.width == LayoutParams.MATCH_PARENT) {
                mode = MeasureSpec.EXACTLY;
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, mode);
                childWidthMeasureSpec = childWidthMeasureSpec - params.leftMargin - params.rightMargin;
            } else if (params.width == LayoutParams.WRAP_CONTENT) {
                mode = MeasureSpec.AT_MOST;
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, mode);
                childWidthMeasureSpec = childWidthMeasureSpec - params.leftMargin - params.rightMargin;
            } else {
                childWidthMeasureSpec = 0;
            }
            if (params.height > 0) {
                mode = MeasureSpec.EXACTLY;
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(params.height, mode);
            } else if (params.height == LayoutParams.MATCH_PARENT) {
                mode = MeasureSpec.EXACTLY;
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode);
            } else if (params.height == LayoutParams.WRAP_CONTENT) {
                mode = MeasureSpec.AT_MOST;
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode);
            } else {
                childHeightMeasureSpec = 0;
            }
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
    }

    /**
     * 时间变化监听器
     */
    private TimeChangeListener positionListener = 
    		new TimeSeekBarListenerAdapter(this);


    /**
     * 设置时间变化监听器
     */
    public void setIchange(TimeChangeListener positionListener) {
        // updateLabel calls this listener without a null check, so pass a non-null one. It
        // replaces the TimeSeekBarListenerAdapter default.
        this.positionListener = positionListener;
    }

    /**
     * Only stores the index. The label follows at the next onLayout, and lastPosition is left as
     * it was.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
