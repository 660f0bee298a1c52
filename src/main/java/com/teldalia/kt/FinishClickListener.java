/*
 * Closes the ActivityHitSet screen when the view it is attached to is clicked.
 */
package com.teldalia.kt;

import android.view.View;

/**
 * 结束点击
 */
class FinishClickListener implements View.OnClickListener {

	/**
	 * 此界面的对象
	 */
	private final ActivityHitSet activity;

	FinishClickListener(ActivityHitSet activityHitSet) {
		this.activity = activityHitSet;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
