/*
 * Hour and minute picker built from two cyclic WheelViews that show three rows each, with a
 * TextView beside each wheel. Scroll events hide a wheel's label while it moves and show it again
 * when it stops. Change events parse the selected string into high for the hour wheel or low for
 * the minute wheel and copy it to the label. When the hour wheel stops, the minute wheel is
 * rebuilt from minuteStep and reselects low.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldalia.kt.timepick.WheelArrayAdapter;
import com.teldalia.kt.timepick.WheelChangedListener;
import com.teldalia.kt.timepick.WheelScrollListener;
import com.teldalia.kt.timepick.WheelUtils;
import com.teldalia.kt.timepick.WheelView;
import com.e1858.wuye.R;

/**
 * 小时和分钟的时间轮
 */
public class TimeView extends RelativeLayout 
implements WheelScrollListener, WheelChangedListener {
	
	private int hourStep = 1;
    private int minuteStep = 1;
    private String[] minuteValues;
    private String[] hourValues;
    private String[] hourLabels;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private TextView hourLabel;
    private TextView minuteLabel;
    private int high;
    private int low;
    private String hourText = "";
    private String minuteText = "";
    private int hourIndex;

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout2_loop, this, true);

        hourWheel = (WheelView) findViewById(R.id.bens_hour);
        hourWheel.setVisibleItems(3);
        hourWheel.setCyclic(true);
        
        hourLabel = (TextView) findViewById(R.id.tv_bens_hours);
        
        minuteWheel = (WheelView) findViewById(R.id.bens_minute);
        minuteWheel.setVisibleItems(3);
        minuteWheel.setCyclic(true);

        minuteLabel = (TextView) findViewById(R.id.tv_bens_mins);
    }

    /**
     * Rebuilds the minute wheel from minuteStep and reselects the
     * entry matching the current low.
     */
    private void updateMinuteWheel(int hour) {
    	//同步分钟的轮子
    	minuteValues = buildValues(60, minuteStep);

    	int newIndex;

    	minuteWheel.setAdapter(new WheelArrayAdapter<String>(minuteValues));
        int index = minuteValues.length;
        // WheelUtils.indexOf locates low among the new strings, and that index drives both the
        // label text and the wheel's current item.
        newIndex = WheelUtils.indexOf(low, minuteValues);
        minuteLabel.setText(minuteValues[newIndex] + "");
        minuteWheel.setCurrentItem(newIndex);
    }

    // WheelScrollListener
    @Override
    public void onScrollingStarted(WheelView wheel) {
    	//移动 开始时隐藏label
    	int id = wheel.getId();

    	if (id == R.id.bens_hour) {
            hourLabel.setVisibility(View.INVISIBLE);

        } else if (id == R.id.bens_minute) {
            minuteLabel.setVisibility(View.INVISIBLE);
        }
    }

    // WheelScrollListener
    @Override
    public void onScrollingFinished(WheelView wheel) {
    	//移动结束时显示label
    	int id = wheel.getId();
    	int index = this.hourIndex;

    	if (id == R.id.bens_hour) {
            hourLabel.setVisibility(View.VISIBLE);
            // The hour is parsed from the label, which onChanged keeps in step with the hour
            // wheel.
            index = WheelUtils.toInt(hourLabel.getText().toString());
            updateMinuteWheel(index);
        } else if (id == R.id.bens_minute) {
            minuteLabel.setVisibility(View.VISIBLE);
        }
    }

    // WheelChangedListener，轮子滚动时调用
    @Override
    public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
    	int id = wheel.getId();

        if (id == R.id.bens_hour) {
            // newIndex indexes hourLabels for the hour wheel and minuteValues for the minute
            // wheel, so each array must cover its wheel's items.
            String text = hourLabels[newIndex].toString();
            high = WheelUtils.toInt(text);
            hourLabel.setText(text);

        } else if (id == R.id.bens_minute) {
            String text = minuteValues[newIndex].toString();
            low = WheelUtils.toInt(text);
            minuteLabel.setText(text);
        }
    }

    /**
     * Returns count/step strings rounded up, each equal to i * step. Example: count 60, step 7
     * gives (60 + 6) / 7 = 9 values, 0 through 56. step must be positive.
     */
    private static String[] buildValues(int count, int step) {
        String[] values = new String[(count + step - 1) / step];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(i * step);
        }
        return values;
    }

    /**
     * Hour last parsed from the hour wheel in onChanged.
     */
    public int getHigh() {
        return high;
    }

    /**
     * Minute last parsed in onChanged; updateMinuteWheel also reselects this value.
     */
    public int getLow() {
        return low;
    }
}
