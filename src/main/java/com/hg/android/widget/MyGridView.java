/*
 * A GridView that ignores the height spec from its parent and measures with a very large AT_MOST
 * limit, so it takes the full height of all its rows.
 */
package com.hg.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Allow the grid to grow to the full height of all its rows
		int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		
		// Shifting right by two keeps the size within the bits MeasureSpec leaves for it, because
		// the top two bits hold the mode.
		super.onMeasure(widthMeasureSpec, heightSpec);
	}
}
