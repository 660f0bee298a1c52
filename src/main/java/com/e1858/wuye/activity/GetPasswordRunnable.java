/*
 * A Runnable that, when run, has AppManager finish its current activity.
 */
package com.e1858.wuye.activity;

import com.e1858.common.app.AppManager;

class GetPasswordRunnable implements Runnable {

	final GetPasswordActivity activity;
	
	GetPasswordRunnable(GetPasswordActivity getpasswordactivity) {
		super();
		activity = getpasswordactivity;
	}
	
	@Override
	public void run() {
		 AppManager.getInstance().finishCurrentActivity();
	}

}
