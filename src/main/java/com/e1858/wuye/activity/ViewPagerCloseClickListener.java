/*
 * Delegates a click on the viewer's close control to the activity's close method.
 */
package com.e1858.wuye.activity;

import android.view.View;

class ViewPagerCloseClickListener implements View.OnClickListener {
	
	private final ViewPagerActivity activity;

	ViewPagerCloseClickListener (ViewPagerActivity t) {
		activity = t;
	}
	

	@Override
	public void onClick(View v) {
		activity.close();
	}

}
