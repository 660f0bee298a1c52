/*
 * Draws a slide toggle: a background image chosen by state and finger position, then a slider
 * image whose x comes from the finger while pressed and from the checked state otherwise. onTouch
 * drives it: a short tap flips the state, and a longer drag sets it by which half of the
 * background the finger leaves on. During a press it asks the listener to disable everything,
 * re-enables it on release, and reports a real change through setViewEnabled.
 */
package com.teldalia.kt.utils;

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
import com.e1858.wuye.R;

public class SlipButton2 extends View implements View.OnTouchListener {

	private boolean checked;
	private boolean pressed;
	private Bitmap backgroundBitmap;
	private Bitmap slideBitmap;
	private Bitmap offBitmap;
	private float currentX;
	private float downX;
	private Rect onRect;
	private Rect offRect;
	private boolean listening;
	private ViewStateListener listener;

	public SlipButton2(Context context) {
		super(context);
		checked = false;
		pressed = false;
		listening = false;
		init();
	}

	public SlipButton2(Context context, AttributeSet attrs) {
		super(context, attrs);
		checked = false;
		pressed = false;
		listening = false;
		init();
	}

	private void init() {
		slideBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.ic_slide_bg_white);
		
		// The slider rests at onRect.left (0) when unchecked and at offRect.left, the right end of
		// offBitmap, when checked.
		onRect = new Rect(0, 0, slideBitmap.getWidth(), slideBitmap.getHeight());
		offRect = new Rect(offBitmap.getWidth() - slideBitmap.getWidth(), 0,
				offBitmap.getWidth(), slideBitmap.getHeight());
		this.setOnTouchListener(this);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		// The off image shows only when the switch is unchecked and the finger is left of the
		// background's middle.
		if ((currentX < (backgroundBitmap.getWidth() / 2)) && !checked) {
			canvas.drawBitmap(offBitmap, matrix, paint);
		} else {
			canvas.drawBitmap(backgroundBitmap, matrix, paint);
		}
		float y;
		if (pressed) {
			// While pressed the slider is centred on the finger: a 40-wide slider at x 100 starts
			// at 80 and is then clamped below.
			if (currentX >= backgroundBitmap.getWidth()) {
				y = backgroundBitmap.getWidth() - slideBitmap.getWidth() / 2;
			} else {
				y = currentX - slideBitmap.getWidth() / 2;
			}
		} else if (checked) {
			y = offRect.left;
		} else {
			y = onRect.left;
		}
		// keep the slider inside the background
		if (y < 0) {
			y = 0;
		} else if (y > backgroundBitmap.getWidth() - slideBitmap.getWidth())
			y = backgroundBitmap.getWidth() - slideBitmap.getWidth();
		canvas.drawBitmap(slideBitmap, y, 0, paint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean media = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			currentX = event.getX();
			break;
		case MotionEvent.ACTION_DOWN:
			// A press outside the background bitmap is not consumed and leaves pressed false.
			if (event.getX() > backgroundBitmap.getWidth()
					|| event.getY() > backgroundBitmap.getHeight()) {
				return media;
			}
			pressed = true;
			currentX = event.getX();
			downX = event.getX();
			if(listener != null) listener.setAllEnabled(false);
			break;
		case MotionEvent.ACTION_UP:
			pressed = false;
			boolean lastChecked = checked;
			// Movement under 20 px counts as a tap and flips the state; otherwise, on a 200-wide
			// background, a release at 150 is at least 100 and checks it.
			if (Math.abs((double) (event.getX() - downX)) < 20D) {
				if (checked)
					currentX = 0;
				else {
					currentX = backgroundBitmap.getWidth();
				}
				checked = !checked;
			} else {
				if (event.getX() >= backgroundBitmap.getWidth() / 2)
					checked = true;
				else {
					checked = false;
				}
			}
			// Reports to the listener only when the state really changed.
			if(listening && lastChecked != checked)
			{
				listener.setViewEnabled(this, checked);
			}
			if(listener != null) listener.setAllEnabled(true);
			media = true;
			break;
		}
		invalidate();
		return true;
	}

	public void setOnChangedListener(ViewStateListener listener) {
		listening = true;
		this.listener = listener;
	}
	
	public void setChecked(boolean checked)
	{
		// Moves the slider to the matching end without notifying the listener.
		if(checked)
			currentX = offBitmap.getWidth();
		else
			currentX = 0;
		this.checked = checked;
		invalidate();
	}
}
