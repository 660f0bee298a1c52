/*
 * Draws stroked opaque blue circles that grow and fade. Each updateCircles step lowers alpha by 5,
 * adds 3 to the radius and sets the stroke to a third of the radius. Both constructors seed one
 * circle at a fixed point and send message 0 to the handler. animating clears once no circles
 * remain.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class MyRingWave extends View {

	Handler handler = new MyRingWaveHandler(this);
	protected boolean animating = false;

	private int[] colors = { 0xFF0000FF };
	private ArrayList<WaveCircle> circles = new ArrayList<WaveCircle>();

	public MyRingWave(Context context) {
		super(context);
		addPoint(100, 200);

	}

	public MyRingWave(Context context, AttributeSet attrs) {
		super(context, attrs);
		addPoint(10, 50);

	}

	/**
	 * Starting from alpha 255, a circle goes 250, 245 ... 5, then 0, and is removed on the next
	 * call, by which time its radius has grown by 153.
	 */
	final void updateCircles() {

		for (int i = 0; i < circles.size(); i++) {
			WaveCircle circle = circles.get(i);
			int alpha = circle.paint.getAlpha();
			if (alpha == 0) {
				circles.remove(i);
				continue;
			}
			alpha -= 5;
			if (alpha < 5) {
				alpha = 0;
			}
			circle.paint.setAlpha(alpha);
			circle.radius += 3;
			circle.paint.setStrokeWidth(circle.radius / 3);

		}
		if (circles.size() == 0) {
			animating = false;
		}

	}

	/**
	 * A circle is added only when the list is empty, which also starts the animation, or when the
	 * point is more than 13 px from the newest circle's centre on either axis.
	 */
	private void addPoint(int x, int y) {

		if (circles.size() == 0) {
			createCircle(x, y);
			animating = true;
			this.handler.sendEmptyMessage(0);
		} else {
			WaveCircle circle = circles.get(circles.size() - 1);
			if (Math.abs(circle.centerX - x) > 13 || Math.abs(circle.centerY - y) > 13) {
				createCircle(x, y);
			}
		}

	}

	private void createCircle(int x, int y) {

		WaveCircle circle = new WaveCircle(this);
		circle.centerX = x;
		circle.centerY = y;

		Paint paint = new Paint();
		paint.setColor(colors[0]);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);

		circle.paint = paint;

		circles.add(circle);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// 向画布中画圆
		for (int i = 0; i < circles.size(); i++) {
			WaveCircle circle = circles.get(i);
			canvas.drawCircle(circle.centerX, circle.centerY, circle.radius, circle.paint);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		super.onTouchEvent(event);
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			int x = (int) event.getX();
			int y = (int) event.getY();

			break;
		}
		return true;
	}
}
