/*
 * Shows a signal reading as a translucent circle centred in the view, with a radius derived from
 * an RSSI value through BleNameUtils.rssiToDistance. setRssi stores the radius and calls
 * postInvalidate, which may be called off the UI thread, so onDraw repaints at the new size.
 */
package com.teldalia.kt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.teldalia.kt.ble.BleNameUtils;

public class BleRssiMetterView extends View {

    private final int backgroundColor = 0xffeffefb;
    private int circleRadius = 0;

    public BleRssiMetterView(Context context) {
        this(context, null);
    }

    public BleRssiMetterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BleRssiMetterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public void setRssi(int rssi) {
        double distance = BleNameUtils.rssiToDistance(rssi);
        // Scales by 20 px per distance unit and truncates, so a distance of 2.5 gives a radius of
        // 50.
        circleRadius = (int)(distance*20);
        postInvalidate();
    }

    /* (non-Javadoc)
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        setBackgroundColor(backgroundColor);
        Paint mPaint = new Paint();
        float textSize = dpToPx(15);
        mPaint.setTextSize(textSize);
        mPaint.setColor(Color.RED);
        Paint mPaint1 = new Paint();
        // The literal has no alpha byte, so setAlpha(140) supplies it, giving about 55% opacity.
        mPaint1.setColor(0x7cb319);
        mPaint1.setAlpha(140);
        canvas.drawCircle(w/2, h/2, circleRadius, mPaint1);
    }
}
