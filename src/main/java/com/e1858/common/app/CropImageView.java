/*
 * Holds the frame in bitmap pixels and maps it to the screen only when drawing, so the fit scale
 * and offsets are worked out again from the view's size on every draw or drag. setImage must run
 * before getCropImage, which reads image and frame. Drawing and touch do nothing until an image is
 * set and the view has been laid out.
 */
package com.e1858.common.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop screen's picture, fitted to the view, with a square frame (four fifths of its shorter
 * side) that a drag moves over it; getCropImage gives the part of the picture inside the frame.
 */
public class CropImageView extends View {
	private final Paint framePaint = new Paint();
	private Bitmap image;
	/** The frame, in the picture's own pixels. */
	private final Rect frame = new Rect();
	private float lastX, lastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(4);
		framePaint.setColor(Color.WHITE);
	}

	void setImage(Bitmap bitmap) {
		image = bitmap;
		// A 1000×600 picture gives side 480, left 260 and top 60: a centred square.
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight()) * 4 / 5;
		int left = (bitmap.getWidth() - side) / 2, top = (bitmap.getHeight() - side) / 2;
		frame.set(left, top, left + side, top + side);
		invalidate();
	}

	Bitmap getCropImage() {
		return Bitmap.createBitmap(image, frame.left, frame.top, frame.width(), frame.height());
	}

	private float scale() {
		// The smaller ratio fits the whole picture: a 1000×600 picture in a 500×500 view gives
		// 0.5.
		return Math.min(getWidth() / (float) image.getWidth(), getHeight() / (float) image.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (image == null || getWidth() == 0) {
			return;
		}
		float scale = scale();
		float dx = (getWidth() - image.getWidth() * scale) / 2, dy = (getHeight() - image.getHeight() * scale) / 2;
		canvas.drawBitmap(image, null, new RectF(dx, dy, dx + image.getWidth() * scale, dy + image.getHeight() * scale), null);
		canvas.drawRect(dx + frame.left * scale, dy + frame.top * scale, dx + frame.right * scale, dy + frame.bottom * scale,
				framePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (image == null || getWidth() == 0) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float scale = scale();
			// Screen movement divided by scale gives bitmap pixels. The clamp keeps the frame
			// inside the picture, so with left at 260 the frame moves at most 260 pixels
			// leftwards.
			int x = (int) ((event.getX() - lastX) / scale), y = (int) ((event.getY() - lastY) / scale);
			x = Math.max(-frame.left, Math.min(image.getWidth() - frame.right, x));
			y = Math.max(-frame.top, Math.min(image.getHeight() - frame.bottom, y));
			frame.offset(x, y);
			invalidate();
		}
		// Stored on every event, down included, so a move measures from the last touch.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
