/*
 * Handles replies for the history-location screen on the thread that created the handler, choosing
 * the action by message code.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.teldalia.kt.utils.Logger;

/**
 * 位置的句柄
 */
class LocationHandler extends Handler {

	/**
	 * 此界面的对象
	 */
	private final ActivityHistoryLocationBaidu activity;

	LocationHandler(ActivityHistoryLocationBaidu activityHistoryLocationBaidu) {
		this.activity = activityHistoryLocationBaidu;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// This code carries a response string, which is logged and then parsed into the screen's
		// history together with the screen's requestTime.
		case 32207:
			String response = (String) msg.obj;
			Logger.logInfo("ActivityHistoryLocationBaidu", "位置信息>>" + response);
			
			activity.parseHistory(response, false, activity.requestTime);
			break;
		// This code closes the screen.
		case 32280:
			activity.finish();
			break;


		// Shows the error text from the message and closes the progress dialog if it is showing; a
		// null obj is shown as "null".
		case 31112:
			String error = (String) msg.obj;
			Toast.makeText(activity, error + "", Toast.LENGTH_LONG).show();
			if (activity.progressDialog != null
					&& activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			break;
		}
	}
}
