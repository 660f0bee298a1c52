package com.hg.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.List;

public class ImagesGridViewSpecialOne extends ImagesGridView {

	public ImagesGridViewSpecialOne(Context context) {
		super(context);
	}

	public ImagesGridViewSpecialOne(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi")
	public ImagesGridViewSpecialOne(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void initView(Context context) {
		super.initView(context);
	}

	@Override
	public ImageView.ScaleType getScaleType() {
		// A single image is shown whole instead of cropped.
		return getImageCount() == 1 ? ImageView.ScaleType.CENTER_INSIDE : super
				.getScaleType();
	}

	@Override
	public void setImageUrls(List<String> urls) {
		super.setImageUrls(urls);
		// One image gets one column. Otherwise at least 3 columns are used, or the larger count a
		// caller asked for.
		if (getImageCount() == 1) {
			setNumColumns(-1);
		} else {
			setNumColumns(Math.max(3, numColumns));
		}
	}

	/**
	 * The count that GridView's constructor takes from the layout's android:numColumns; a list of
	 * several images uses at least 3.
	 */
	int numColumns;

	// -1 shows a single column without remembering it as the requested count
	@Override
	public void setNumColumns(int numColumns) {
		if(numColumns == -1){
			super.setNumColumns(1);
		}else {
			this.numColumns = numColumns;
			super.setNumColumns(numColumns);
		}
	}

}
