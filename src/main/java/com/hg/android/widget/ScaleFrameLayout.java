/*
 * A FrameLayout whose height is set to its width times a scale factor. The factor comes from a
 * styled attribute in the layout or from setHeightScale.
 */
package com.hg.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.app.StyleableResources;

public class ScaleFrameLayout extends FrameLayout {

	float heightScale = 1;

	public ScaleFrameLayout(Context context) {
		super(context);
	}

	public ScaleFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}

	@SuppressLint("NewApi")
	public ScaleFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				StyleableResources.ScaleFrameLayout);
		// Read from index 0 of the styleable array; if the attribute is absent, the default of 1
		// stays.
		heightScale = a.getFloat(0, heightScale);
		a.recycle();
	}

	public float getHeightScale() {
		return heightScale;
	}

	// The height is the measured width multiplied by the height scale
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize with a minimum of 0 gives the spec size for AT_MOST and EXACTLY, and 0
		// for UNSPECIFIED. For example, width 300 at scale 1.5 gives an exact height of 450; the
		// cast drops any fraction.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(
				(int) (getDefaultSize(0, widthMeasureSpec) * getHeightScale()),
				MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Only a real change triggers a relayout and a redraw.
	 */
	public void setHeightScale(float heightScale) {
		if (this.heightScale != heightScale) {
			this.heightScale = heightScale;
			requestLayout();
			invalidate();
		}
	}

}
