/*
 * ImageView subclass with no behaviour of its own; its two constructors allow creation from code
 * and from layout XML.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 引导页的背景图（布局 introduce_page_bg 的根）
 */
public class MyImageView extends ImageView {

	public MyImageView(Context context) {
		super(context);
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
