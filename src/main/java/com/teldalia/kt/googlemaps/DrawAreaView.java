/*
 * Drawing layer laid over a map. While enabled, a touch-down clears the old stroke and starts a
 * new path and point list, each move extends both, and lift-up closes the path and reports the
 * points through AreaCallback. When disabled, onTouchEvent returns false so the touch falls
 * through to the view below. Points are view pixel coordinates truncated to int.
 */
package com.teldalia.kt.googlemaps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 盖在地图上的画区域层：可用时手指画出一圈，抬起时把经过的点交给回调（少于三个点为失败）；
 * 不可用时触摸交给下面的地图。
 */
public class DrawAreaView extends View {
	/**
	 * Pixels of the current stroke; cleared on every touch-down and copied before being handed to
	 * onAreaDrawn, so the next stroke does not change the list a callback kept.
	 */
	private final ArrayList<GeoItem> points = new ArrayList<GeoItem>();
	private final Path path = new Path();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean enable;
	private AreaCallback callback;

	public DrawAreaView(Context context) {
		super(context);
		paint.setColor(Color.RED);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public boolean getEnable() {
		return enable;
	}

	public void setOnDrawAreaListener(AreaCallback callback) {
		this.callback = callback;
	}

	/** 清掉画好的线 */
	public void clearArea() {
		path.reset();
		invalidate();
	}

	/** 清掉线和记下的点 */
	public void reset() {
		points.clear();
		clearArea();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!enable) {
			return false;
		}
		int x = (int) event.getX();
		int y = (int) event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			reset();
			path.moveTo(x, y);
			points.add(new GeoItem(x, y));
			if (callback != null) {
				callback.onStart();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			path.lineTo(x, y);
			points.add(new GeoItem(x, y));
			break;
		case MotionEvent.ACTION_UP:
			path.close();
			if (callback != null) {
				// A closed area needs at least three vertices; a single tap records one point on
				// DOWN and none on UP, so it fails.
				if (points.size() < 3) {
					callback.onFailed();
				} else {
					callback.onAreaDrawn(new ArrayList<GeoItem>(points));
				}
			}
			break;
		default:
			break;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}
}
