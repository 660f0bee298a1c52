/*
 * Closes the history-location screen's progress dialog when run; that dialog must already exist,
 * since run does no null check.
 */
package com.teldalia.kt;

/**
 * 关闭进度对话框
 */
class DismissDialogRunnable implements Runnable {

	/**
	 * 此界面的对象
	 */
	private final ActivityHistoryLocationBaidu activity;

	DismissDialogRunnable(ActivityHistoryLocationBaidu activityHistoryLocationBaidu) {
		this.activity = activityHistoryLocationBaidu;
	}

	@Override
	public void run() {
		activity.progressDialog.dismiss();
	}
}
