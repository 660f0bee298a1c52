/*
 * A back-button click handler. Any click, whatever view sent it, asks AppManager to finish its
 * current activity.
 */
package com.e1858.wuye.activity;

import android.view.View;

import com.e1858.common.app.AppManager;

class BaseBackClickListener implements View.OnClickListener {

	final BaseActivity activity;
	
	BaseBackClickListener(BaseActivity baseactivity) {
		super();
		activity = baseactivity;
	}
	
	@Override
	public void onClick(View view) {
		AppManager.getInstance().finishCurrentActivity();
	}

}
