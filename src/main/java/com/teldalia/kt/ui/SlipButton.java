/*
 * A toggle switch drawn from three bitmaps: a green track, a red track and a thumb that slides
 * across them. onTouch tracks the finger's x in currentX while touching is true, and onDraw picks
 * the track and the thumb position from checked, touching and currentX. On release, a short
 * movement toggles and a longer drag sets the state by the half the finger ends in. A registered
 * ViewStateListener is told to disable other views while the finger is down, to re-enable them
 * when it lifts or the gesture is canceled, and gets the new state when it changed.
 */
package com.teldalia.kt.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teldalia.kt.listener.ViewStateListener;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

/**
 * 类描述: 自定义开关<br>
 */
public class SlipButton extends View implements View.OnTouchListener {
	private boolean checked = true;// 是否处于打开镖旗
	private boolean touching = false; // 是否落到控件
	private float downX, currentX; // 手指落下和移动的坐标
	private Bitmap bgRed, bgGreen, thumbBitmap; // 连杆图片、圆点图片
	private Rect onRect, offRect; // 两个矩形，按钮图片移动的范围

	private boolean notifyListener = false;

	private ViewStateListener listener;

	public SlipButton(Context context) {
		super(context);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	// 初始化
	private void init() {
		// 连杆图片
		bgGreen = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bg_green);
		bgRed = BitmapFactory.decodeResource(getResources(), R.drawable.switch_bg_red);

		// 圆点图片
		thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.switch_toggle_bg_white);

		// 按钮图片移动的范围
		offRect = new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
		onRect = new Rect(bgRed.getWidth() - thumbBitmap.getWidth(), 0, bgRed.getWidth(), thumbBitmap.getHeight());

		// 设置监听器，也可以直接复写OnTouchEvent
		setOnTouchListener(this);
	}

	// 返回是否打开镖旗
	public boolean isChecked() {
		return checked;
	}

	// 重写该方法，在该方法中实现控件绘图功能

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Matrix matrix = new Matrix();
		Paint paint = new Paint();

		float x;

		// Red shows only when unchecked with currentX in the left half: with a 100 px track,
		// currentX 30 and unchecked draw red, while currentX 70 draws green either way.
		if (currentX < (bgGreen.getWidth() / 2)) {
			// 画出连杆图片
			if (checked) {
				canvas.drawBitmap(bgGreen, matrix, paint);
			} else {
				canvas.drawBitmap(bgRed, matrix, paint);
			}
		} else {
			canvas.drawBitmap(bgGreen, matrix, paint);
		}

		if (touching) {
			// 判断按钮滑动的边界
			if (currentX >= bgGreen.getWidth()) {
				// While touching, the thumb is centered under the finger, and pinned at the
				// track's end once the finger goes past it.
				x = bgGreen.getWidth() - thumbBitmap.getWidth() / 2;
			} else {
				// 随着手指移动而移动
				x = currentX - thumbBitmap.getWidth() / 2;
			}
		} else {
			// 根据状态绘制图片
			if (checked) {
				x = onRect.left;
			} else {
				x = offRect.left;
			}
		}

		// Keeps the thumb on the track: track 100 and thumb 40 allow x from 0 to 60, so a finger
		// at 90 (x 70) is drawn at 60.
		if (x < 0) {
			x = 0;
		} else if (x > bgGreen.getWidth() - thumbBitmap.getWidth()) {
			x = bgGreen.getWidth() - thumbBitmap.getWidth();
		}

		// 画出滑动图片
		canvas.drawBitmap(thumbBitmap, x, 0, paint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {

		// 手指按下
		case MotionEvent.ACTION_DOWN:
			// Downs outside the track bitmap are not consumed, so the rest of that gesture is not
			// delivered here.
			if (event.getX() > bgGreen.getWidth() || event.getY() > bgGreen.getHeight()) {
				return false;
			}
			touching = true;
			downX = event.getX();
			currentX = downX;
			if (listener != null) {
				// Other views are disabled while the finger is down and re-enabled on ACTION_UP or ACTION_CANCEL.
				listener.setAllEnabled(false);
			}
			break;
		// 手指移动
		case MotionEvent.ACTION_MOVE:
			currentX = event.getX();
			Logger.info("tag", currentX + "");
			break;
		// 手指抬起
		case MotionEvent.ACTION_UP:
			Logger.info("tag", "event.getX():" + event.getX() + ",DownX:" + downX + "=" + (event.getX() - downX));
			touching = false;
			boolean oldStatus = checked;
			// Moves under 20 px count as a tap and flip the state, moving currentX to the opposite
			// end; otherwise the end position decides: with a 100 px track, release at 55 checks
			// it.
			if (Math.abs(event.getX() - downX) < 20) {
				if (checked) {
					currentX = 0;
				} else {
					currentX = bgGreen.getWidth();
				}
				checked = !checked;
			} else {
				if (event.getX() >= (bgGreen.getWidth() / 2)) {
					checked = true;
				} else {
					checked = false;
				}
			}
			// The listener hears only real changes.
			if (notifyListener && oldStatus != checked) {
				listener.setViewEnabled(this, checked);
			}
			if (listener != null) {
				listener.setAllEnabled(true);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			touching = false;
			// A canceled gesture returns to the current state's resting side without changing
			// checked.
			currentX = checked ? bgGreen.getWidth() : 0;
			if (listener != null) {
				listener.setAllEnabled(true);
			}
			break;
		}
		// 更新界面
		invalidate();
		// Every accepted event is consumed, so move and up events keep arriving after the down.
		return true;
	}

	// 强制设置按钮状态
	public void setChecked(boolean checked) {
		// Sets the state without notifying the listener.
		if (checked) {
			currentX = bgRed.getWidth();
		} else {
			currentX = 0;
		}
		this.checked = checked;
		invalidate();
	}

	// 为按钮绑定事件监听器
	public void setOnChangedListener(ViewStateListener listener) {
		notifyListener = true;
		this.listener = listener;
	}
}
