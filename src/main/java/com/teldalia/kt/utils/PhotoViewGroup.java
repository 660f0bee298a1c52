/*
 * Lays out child views in a grid of three columns and up to three rows of fixed 60-pixel cells.
 * setImage appends an ImageView, and getTag reports the tag of the one added last.
 */
package com.teldalia.kt.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

public class PhotoViewGroup extends ViewGroup {

	int itemWidth = 60;
	int itemHeight = 60;
	ImageView imageView;

	public PhotoViewGroup(Context context) {
		super(context);
	}

	@Override
	public Object getTag() {
		return imageView != null ? imageView.getTag() : super.getTag();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		int count = getChildCount();

		for (int i = 0; i < count; i++) {
			// Index 4 lands in row 1, column 1, at (60, 60, 120, 120); children past the ninth get
			// no layout.
			if (i < 3) {
				getChildAt(i).layout(itemWidth * i, 0, itemWidth * i + itemWidth,
						itemHeight); // 第一行
			} else if (i < 6) {
				getChildAt(i).layout(itemWidth * (i - 3), itemHeight,
						itemWidth * (i - 3) + itemWidth, itemHeight * 2); // 第二行
			} else if (i < 9) {
				getChildAt(i).layout(itemWidth * (i - 6), itemHeight * 2,
						itemWidth * (i - 6) + itemWidth, itemHeight * 3); // 第三行
			}
		}

	}

	public void setImage(int resId) {
		ImageView iv = new ImageView(getContext());
		iv.setBackgroundResource(resId);
		// The tag is the child count before adding, which is the new view's index: 0 for the
		// first.
		iv.setTag(getChildCount());
		imageView = iv;
		addView(iv);
	}
}
