/*
 * A ScaleFrameLayout fixed at a 1:1 ratio. Overriding getHeightScale makes onMeasure ignore the
 * stored scale, so neither setHeightScale nor the XML attribute changes the size.
 */
package com.hg.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

public class SquareFrameLayout extends ScaleFrameLayout {

	public SquareFrameLayout(Context context) {
		super(context);
	}

	public SquareFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	public SquareFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public float getHeightScale() {
		return 1f;
	}

}
