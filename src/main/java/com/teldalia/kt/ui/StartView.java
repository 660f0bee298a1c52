/*
 * Shows a row of star images. setScore and setScore2 remove all children and add one ImageView per
 * star, each with a filled or empty star background. onLayout then places up to seven of them left
 * to right, each sized from the filled star's intrinsic width and height. itemWidth and itemHeight
 * stay 0 until one of these methods runs, so children laid out earlier get zero size.
 */
package com.teldalia.kt.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

/**
 * 类描述: 自定义星星评分控件<br>
 */
public class StartView extends ViewGroup {
	int itemWidth;
	int itemHeight;

	Drawable fillDrawable;
	Drawable notFillDrawable;

	@SuppressLint("NewApi")
	public StartView(Context context) {
		super(context);
	}

	public StartView(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@SuppressLint("NewApi") @Override
	protected void onLayout(boolean arg0, int l, int t, int r, int b) {
		Logger.debug("tag", "getChildCount==" + getChildCount());
		// 最多排列7颗星星，子控件不足时只排列已有的
		int count = Math.min(7, getChildCount());
		for (int i = 0; i < count; i++) {
			getChildAt(i).layout(i * itemWidth, 0, (i + 1) * itemWidth, itemHeight);
		}
	}

	@SuppressLint("NewApi") public void setScore(int score) {
		removeAllViews();
		itemWidth = getResources().getDrawable(R.drawable.start_of_scrore_fill).getIntrinsicWidth();
		itemHeight = getResources().getDrawable(R.drawable.start_of_scrore_fill).getIntrinsicHeight();
		fillDrawable = getResources().getDrawable(R.drawable.start_of_scrore_fill);
		notFillDrawable = getResources().getDrawable(R.drawable.start_of_scrore_not_fill);
		for (int i = 0; i < 7; i++) {
			ImageView img = new ImageView(getContext());
			// The first score stars are filled: score 3 gives three filled and four empty; zero or
			// less gives all empty, and seven or more all filled.
			if (i < score) {
				// API 16 added setBackground; older versions use setBackgroundDrawable.
				if (Build.VERSION.SDK_INT >= 16) {
					img.setBackground(fillDrawable);
				} else {
					img.setBackgroundDrawable(fillDrawable);
				}
			} else {
				if (Build.VERSION.SDK_INT >= 16) {
					img.setBackground(notFillDrawable);
				} else {
					img.setBackgroundDrawable(notFillDrawable);
				}
			}
			addView(img);
		}
	}

	@SuppressLint("NewApi") public void setScore2(int score[]) {
		removeAllViews();
		itemWidth = getResources().getDrawable(R.drawable.start_of_scrore_fill).getIntrinsicWidth();
		itemHeight = getResources().getDrawable(R.drawable.start_of_scrore_fill).getIntrinsicHeight();
		fillDrawable = getResources().getDrawable(R.drawable.start_of_scrore_fill);
		notFillDrawable = getResources().getDrawable(R.drawable.start_of_scrore_not_fill);
		// The array length sets how many stars are added.
		for (int i = 0; i < score.length; i++) {
			ImageView img = new ImageView(getContext());
			// Only the value 1 counts as filled; any other value shows an empty star.
			if (score[i] == 1) {
				if (Build.VERSION.SDK_INT >= 16) {
					img.setBackground(fillDrawable);
				} else {
					img.setBackgroundDrawable(fillDrawable);
				}
			} else {
				if (Build.VERSION.SDK_INT >= 16) {
					img.setBackground(notFillDrawable);
				} else {
					img.setBackgroundDrawable(notFillDrawable);
				}
			}
			addView(img);
		}
	}
}
