/*
 * Answers a confirm dialog on the history-location screen. Cancelling sends a location query for
 * the screen's child through SocketClient, and confirming does nothing.
 */
package com.teldalia.kt;

import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmCallback;

/**
 * 确认对话框的回调
 */
class ClearTrackListener implements ConfirmCallback {

	/**
	 * 历史对象
	 */
	private final ActivityHistoryLocationBaidu activity;

	ClearTrackListener(ActivityHistoryLocationBaidu activityHistoryLocationBaidu) {
		this.activity = activityHistoryLocationBaidu;
	}

	@Override
	public void onOk() {
	}

	@Override
	public void onCancel() {
		SocketClient.sendLocationQuery(activity.child.getImei());
	}
}
