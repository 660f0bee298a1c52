/*
 * Drag toggle drawn from three bitmaps held in static fields, so all instances share the set
 * decoded last. Touch input moves currentX and sets pressed. onDraw picks the on or off background
 * from currentX and places the slider under the finger or at the end matching checked. On release
 * the switch settles by which half the finger is in; the ViewStateListener hears only real changes
 * and gets setAllEnabled(false) on press and setAllEnabled(true) on release or cancel.
 */
package com.teldalia.kt.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teldalia.kt.listener.ViewStateListener;
import com.e1858.wuye.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 自定义开关控件
 */
@SuppressLint("DrawAllocation")
public class WiperSwitch extends View implements View.OnTouchListener {
	private static Bitmap toggleOnBitmap; // 打开时底部
	private static Bitmap toggleOffBitmap; // 关闭状态底部
	private static Bitmap sliderBitmap; // 滑块 。 固定的

	private float downX, currentX;
	private ViewStateListener onChangedListener;
	private AtomicBoolean pressed = new AtomicBoolean();
	private boolean checked = false;
	/**
	 * State last reported to the listener or set through setChecked; ACTION_UP reports only when
	 * checked differs from it.
	 */
	private boolean lastChecked = false;

	public WiperSwitch(Context context) {
		super(context);
		initBitmaps();
	}

	public WiperSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBitmaps();
	}

	/**
	 * 初始化底部背景和中间的滑块
	 */
	public void initBitmaps() {
		toggleOnBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.toggle_on);
		toggleOffBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.toggle_off);
		sliderBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.slipbutton);
		BitmapFactory.decodeResource(this.getResources(),
				R.drawable.fore);
		this.setOnTouchListener(this);// 设置监听器，也可以直接在布局中设置。
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Matrix matrix = new Matrix();// 创建操作图片用的Matrix对象
		Paint paint = new Paint();

		if (currentX < (toggleOnBitmap.getWidth() / 2)) {
			canvas.drawBitmap(toggleOffBitmap, matrix, paint);
		} else {
			canvas.drawBitmap(toggleOnBitmap, matrix, paint);
		}

		float x;
		// While dragging, the slider is centred on the finger. Reaching the right edge pins it
		// there and clears pressed, so later draws follow checked instead.
		if (this.pressed.get()) {
			if (currentX >= toggleOnBitmap.getWidth()) {
				x = toggleOnBitmap.getWidth() - sliderBitmap.getWidth() / 2;
				this.pressed.set(false);

			} else {
				x = currentX - sliderBitmap.getWidth() / 2;
				this.pressed.set(true);
			}
		} else {
			if (checked) {
				x = toggleOnBitmap.getWidth() - sliderBitmap.getWidth();

			} else {
				x = 0;
			}
		}

		// Clamps to [0, onWidth - sliderWidth]. Example: on width 100, slider 40: a finger at 70
		// gives 50, which stays; a finger at 90 gives 70, clamped to 60.
		if (x < 0) {
			x = 0;

		} else if (x > toggleOnBitmap.getWidth() - sliderBitmap.getWidth()) {
			x = toggleOnBitmap.getWidth() - sliderBitmap.getWidth();
		}

		canvas.drawBitmap(sliderBitmap, x, 0, paint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			// A press outside the off bitmap is not consumed and leaves all state unchanged.
			if (event.getX() > toggleOffBitmap.getWidth()
					|| event.getY() > toggleOffBitmap.getHeight()) {
				return false;
			}
			pressed.set(true);
			downX = event.getX();
			currentX = downX;
			if (onChangedListener != null) {
				onChangedListener.setAllEnabled(false);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			currentX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			pressed.set(false);
			// A release at or past half the on width turns the switch on. With width 100, x 50 is
			// on and 49.9 is off.
			if (event.getX() >= (toggleOnBitmap.getWidth() / 2)) {
				checked = true;
				currentX = toggleOnBitmap.getWidth() - sliderBitmap.getWidth();

			} else {
				checked = false;
				currentX = 0;
			}

			if (onChangedListener != null && lastChecked != checked) {
				onChangedListener.setViewEnabled(this, checked);
				lastChecked = checked;
			}

			if (onChangedListener != null) {
				onChangedListener.setAllEnabled(true);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			pressed.set(false);
			// Cancel snaps the slider back to the end for the current checked state without
			// reporting a change.
			currentX = checked ? toggleOnBitmap.getWidth() - sliderBitmap.getWidth() : 0;
			if (onChangedListener != null) {
				onChangedListener.setAllEnabled(true);
			}
			break;
		default:
			break;
		}

		invalidate(); // 重绘控件

		return true;
	}

	/**
	 * Updates state without notifying the listener. Syncing lastChecked keeps the next release
	 * from reporting this value as a change. At rest, currentX only picks the background, since
	 * the slider follows checked.
	 */
	public void setChecked(boolean checked) {
		if(checked){
			currentX = toggleOffBitmap.getWidth();
		}else{
			currentX = 0;
		}
		this.checked = checked;
		lastChecked = checked;
		invalidate();

	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
	}

	public void setOnChangedListener(ViewStateListener listener) {
		onChangedListener = listener;
	}
}
