/*
 * Closes the contact-us screen when the view it is attached to is clicked.
 */
package com.teldalia.kt;

import android.view.View;

/**
 * 关闭点击
 */
class CloseClickListener implements View.OnClickListener {

	/**
	 * 句柄
	 */
	private final ActivityContactUs activity;

	CloseClickListener(ActivityContactUs parent) {
		this.activity = parent;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
