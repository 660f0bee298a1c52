package com.teldalia.kt.qrcodescan.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.teldalia.kt.qrcodescan.zxing.camera.CameraManager;
import com.e1858.wuye.R;
import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the scan line
 * animation and result points.
 */
public final class ViewfinderView extends View {

	private static final long ANIMATION_DELAY = 10L;
	private static final int OPAQUE = 0xFF;

	private Paint paint;
	private Bitmap resultBitmap;
	private final int maskColor;
	private final int resultColor;
	private final int pointColor;
	private int scanLineY;
	private int frameBottom;
	private Collection<ResultPoint> possiblePoints;
	private Collection<ResultPoint> lastPossiblePoints;
	private int cornerLength;
	private static float density;

	// This constructor is used when the class is built from an XML resource.
	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Initialize these once for performance rather than calling them every
		// time in onDraw().
		density = context.getResources().getDisplayMetrics().density;
		cornerLength = (int) (20 * density);
		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.viewfinder_mask);
		resultColor = resources.getColor(R.color.result_view);
		pointColor = resources.getColor(R.color.possible_result_points);
		possiblePoints = new HashSet<ResultPoint>(5);
	}

	boolean initialized = false;

	public void clearResultBitmap() {
		resultBitmap = null;
		invalidate();
	}

	/**
	 * Adds one new possible result to the display.
	 */
	public void addPossibleResultPoint(ResultPoint point) {
		possiblePoints.add(point);
	}

	@Override
	public void onDraw(Canvas canvas) {
		Rect frame = CameraManager.get().getFramingRect();
		if (frame == null) {
			return;
		}

		if (!initialized) {
			initialized = true;
			scanLineY = frame.top;
			frameBottom = frame.bottom;
		}

		int width = canvas.getWidth();
		int height = canvas.getHeight();

		// Draw the exterior (i.e. outside the framing rect) darkened
		paint.setColor(resultBitmap != null ? resultColor : maskColor);
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,
				paint);
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);

		if (resultBitmap != null) {
			// Draw the opaque result bitmap over the scanning rectangle
			paint.setAlpha(OPAQUE);
			canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
		} else {
			// 绘制四个绿色直角

			paint.setColor(0xFF00FF00);

			int halfW = 5;
			canvas.drawRect(frame.left, frame.top, frame.left + cornerLength,
					frame.top + halfW * 2, paint);
			canvas.drawRect(frame.left, frame.top, frame.left + halfW * 2,
					frame.top + cornerLength, paint);

			canvas.drawRect(frame.right - cornerLength, frame.top,
					frame.right, frame.top + halfW * 2, paint);
			canvas.drawRect(frame.right - halfW * 2, frame.top, frame.right,
					frame.top + cornerLength, paint);

			canvas.drawRect(frame.left, frame.bottom - halfW * 2, frame.left
					+ cornerLength, frame.bottom, paint);
			canvas.drawRect(frame.left, frame.bottom - cornerLength,
					frame.left + halfW * 2, frame.bottom, paint);

			canvas.drawRect(frame.right - cornerLength,
					frame.bottom - halfW * 2, frame.right, frame.bottom, paint);
			canvas.drawRect(frame.right - halfW * 2, frame.bottom
					- cornerLength, frame.right, frame.bottom, paint);

			// 绘制扫描线

			scanLineY += 5; // scanning line move speed
			if (scanLineY >= frame.bottom) {
				scanLineY = frame.top;
			}

			canvas.drawRect(frame.left + 5, scanLineY - 3, frame.right - 5,
					scanLineY + 3, paint);

			// 绘制提示文字
			paint.setColor(Color.WHITE);
			paint.setTextSize(16 * density);
			paint.setAlpha(0x40);

			paint.setTypeface(Typeface.create("System", Typeface.BOLD));

			canvas.drawText(
					getResources().getString(R.string.scan_text),
					frame.left,
					frame.bottom + 30 * density, paint);

			Collection<ResultPoint> currentPossible = possiblePoints;
			Collection<ResultPoint> currentLast = lastPossiblePoints;
			if (currentPossible.isEmpty()) {
				lastPossiblePoints = null;
			} else {
				possiblePoints = new HashSet<ResultPoint>(5);
				lastPossiblePoints = currentPossible;
				paint.setAlpha(OPAQUE);
				paint.setColor(pointColor);
				for (ResultPoint point : currentPossible) {
					canvas.drawCircle(frame.left + point.getX(), frame.top
							+ point.getY(), 6.0f, paint);
				}
			}
			if (currentLast != null) {
				paint.setAlpha(OPAQUE / 2);
				paint.setColor(pointColor);
				for (ResultPoint point : currentLast) {
					canvas.drawCircle(frame.left + point.getX(), frame.top
							+ point.getY(), 3.0f, paint);
				}
			}

			// Request another update at the animation interval, but only
			// repaint the framing rectangle,
			// not the entire viewfinder mask.
			postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top,
					frame.right, frame.bottom);

		}
	}

}
