/*
 * FrameLayout that never intercepts touches, so children always receive them, and never consumes a
 * touch itself, so events that no child handles pass back to the parent; each intercept check is
 * logged.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MyFamreLayout extends FrameLayout {

	public MyFamreLayout(Context context) {
		super(context);
	}

	public MyFamreLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyFamreLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		Log.e("tag", "点击flage=true");
		return false;

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
}
