/*
 * A TextView that always reports itself focused and ignores focus-loss callbacks, so focus-driven
 * behavior such as scrolling overlong text keeps running while another view holds focus.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 类描述: 当文字过长时，ScrollAlwaysTextView会滚动显示文字。<br>
 */
public class ScrollAlwaysTextView extends TextView {

	public ScrollAlwaysTextView(Context context) {
		this(context, null);
	}

	public ScrollAlwaysTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);

	}

	public ScrollAlwaysTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	public boolean isFocused() {
		// Unconditional true lets focus-dependent TextView logic act as if this view had focus.
		return true;
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {
		// Only gaining focus reaches the superclass; losing focus is swallowed so that state is
		// never switched off.
		if (focused)
			super.onFocusChanged(focused, direction, previouslyFocusedRect);
	}

	@Override
	public void onWindowFocusChanged(boolean focused) {
		// Same filtering for window focus: a window losing focus does not stop the view.
		if (focused)
			super.onWindowFocusChanged(focused);
	}

}
