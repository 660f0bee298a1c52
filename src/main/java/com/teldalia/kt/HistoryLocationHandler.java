/*
 * A Handler bound to the history-location screen that passes every message to the base Handler, so
 * messages sent to it get no handling of their own.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

/**
 * 历史位置句柄
 */
class HistoryLocationHandler extends Handler {

	/**
	 * 查看此界面的对象
	 */
	private final ActivityHistoryLocationBaidu activity;

	HistoryLocationHandler(ActivityHistoryLocationBaidu activityHistoryLocationBaidu) {
		this.activity = activityHistoryLocationBaidu;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
}
