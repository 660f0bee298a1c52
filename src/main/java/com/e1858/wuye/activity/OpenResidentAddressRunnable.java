/*
 * Opens SwitchResidentAddressActivity from MyTopicActivity for a result, using request code 101 to
 * tag the reply.
 */
package com.e1858.wuye.activity;

import android.content.Intent;

/**
 * 打开“切换入住”页面
 * 
 */
class OpenResidentAddressRunnable implements Runnable {
	
	final MyTopicActivity activity;

	OpenResidentAddressRunnable(MyTopicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, SwitchResidentAddressActivity.class);
		activity.startActivityForResult(intent,
				101);
	}
}
