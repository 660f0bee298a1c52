/*
 * A Runnable that, when run, sets NetworkUtil's need-refresh flag and then has AppManager close
 * its current activity.
 */
package com.e1858.wuye.activity;

import com.e1858.common.app.AppManager;

class AddTopicRunnable implements Runnable {
	final AddTopicActivity activity;

	AddTopicRunnable(AddTopicActivity addtopicactivity) {
		super();
		activity = addtopicactivity;
	}

	@Override
	public void run() {
		NetworkUtil.setNeedRefresh(true);
		AppManager.getInstance().finishCurrentActivity();
	}
}
