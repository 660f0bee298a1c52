/*
 * Closes the viewer's delete confirmation dialog without removing any photo or changing the page
 * count.
 */
package com.e1858.wuye.activity;

import android.view.View;

/**
 * 取消监听器
 * 
 */
class ViewPagerDismissClickListener implements View.OnClickListener {
	
	private final ViewPagerActivity activity;

	ViewPagerDismissClickListener (ViewPagerActivity t) {
		activity = t;
	}
	

	@Override
	public void onClick(View v) {
		activity.deleteDialog.dismiss();
	}

}
