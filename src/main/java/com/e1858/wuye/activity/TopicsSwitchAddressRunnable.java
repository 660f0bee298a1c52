/*
 * When run, opens the resident-address switch screen from the topics screen with request code 101,
 * the code its confirm step returns.
 */
package com.e1858.wuye.activity;

import android.content.Intent;

/**
 * 跳转到切换地址
 * 
 */
class TopicsSwitchAddressRunnable implements Runnable {
	
	private final TopicsActivity activity;

	TopicsSwitchAddressRunnable (TopicsActivity t) {
		activity = t;
	}
	

	@Override
	public void run() {
		Intent intent = new Intent(activity, SwitchResidentAddressActivity.class);	
		activity.startActivityForResult(intent, 101);
	}

}
