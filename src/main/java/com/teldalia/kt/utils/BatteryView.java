/*
 * Draws a battery gauge: a fill drawable whose colour band and width follow the current
 * percentage, over a translucent backdrop, with the percentage written as text near the right
 * edge. setBatteryPercent clamps the value to 0–100 and invalidates, so onDraw repaints with it.
 */
package com.teldalia.kt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.e1858.wuye.R;

public class BatteryView extends View {

	private final int greenThreshold = 75;
	private final int fullThreshold = 95;
	/**
	 * ARGB value with alpha 0x40 over black, giving a faint dark backdrop.
	 */
	private final int backgroundColor = 0x40000000;

	private int barRadiusDp = 1;
	private int marginDp = 5;

	private int batteryPercent = 0;

	public BatteryView(Context context) {
		this(context, null);
	}

	public BatteryView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BatteryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private int dpToPx(float dp) {
		float density = getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.
		return (int) (dp * density + 0.5f);
	}

	/**
	 * @see android.view.View#onDraw(android.graphics.Canvas)
	 */
	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		Drawable background = null;
		setBackgroundColor(backgroundColor);
		
		// Bands are 1–19 red, 20–74 yellow, 75–94 green and 95–100 full; 0 matches none, so
		// nothing is filled.
		if (batteryPercent > 0 && batteryPercent < 20) {
			background = getResources().getDrawable(R.drawable.battery_bg_red);
		} else if (batteryPercent >= 20 && batteryPercent < greenThreshold) {
			background = getResources()
					.getDrawable(R.drawable.battery_bg_yellow);
		} else if (batteryPercent >= greenThreshold
				&& batteryPercent < fullThreshold) {
			background = getResources().getDrawable(R.drawable.battery_bg_green);
		} else if (batteryPercent >= fullThreshold && batteryPercent <= 100) {
			background = getResources().getDrawable(R.drawable.battery_bg_full);
		}
		if (background != null) {
			int deltaW = background.getIntrinsicWidth();
			// Below 95 the width grows linearly from the drawable's own width: with w 200,
			// intrinsic width 10 and 50%, 10 + 50 * 190 / 95 = 110; from 95 up it fills w.
			int actualWidth = (batteryPercent < fullThreshold || batteryPercent > 100) ? deltaW + batteryPercent
					* (w - deltaW) / fullThreshold : w;
			background.setBounds(0, 0, actualWidth, h);
			background.draw(canvas);
		}
		int barRadius = dpToPx(barRadiusDp);
		int margin = dpToPx(marginDp);
		// Both edges sit at w minus the margin, which gives the right-aligned text its anchor x;
		// its baseline is h minus the bar radius.
		int barLeft = w - margin;
		int barRight = w - margin;
		int barTop = 0 + barRadius;
		int barBottom = h - barRadius;
		Rect rect = new Rect(barLeft, barTop, barRight, barBottom);

		Paint mPaint = new Paint();
		float textSize = dpToPx(15);
		mPaint.setTextSize(textSize);
		mPaint.setTextAlign(Paint.Align.RIGHT);
		String text = batteryPercent + "%";
		mPaint.setColor(Color.WHITE);
		canvas.drawText(text, rect.left, rect.bottom, mPaint);
	}

	public void setBatteryPercent(int percent) {
		batteryPercent = Math.max(percent, 0);
		batteryPercent = Math.min(batteryPercent, 100);
		invalidate();
	}
}
