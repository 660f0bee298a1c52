/*
 * AQuery JSON callback for HttpHelper.getJsonWithTimeout. Replies go through the "S101" check
 * instead of the "ret"-code handling, and a missing reply goes to the shared error path.
 */
package com.teldalia.kt.http;

import android.app.Dialog;
import android.content.Context;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.teldalia.kt.utils.Logger;

import org.json.JSONObject;

class GetJsonCallback extends AjaxCallback<JSONObject> {

	private final Context context;
	private final Dialog dialog;
	private final ResultCallback callback;

	GetJsonCallback(Context context, Dialog dialog, ResultCallback callback) {
		this.context = context;
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void callback(String url, JSONObject json,
			AjaxStatus status) {
		// A null json means no parseable reply arrived, so the AjaxStatus is used to report the
		// failure instead.
		if (json != null) {
			Logger.info("tag", json.toString());
			HttpHelper.handleS101Response(json, context, dialog, callback);
		} else {
			HttpHelper.onRequestFailed(status, context, dialog);
		}
		// Runs after either branch, for both success and failure.
		status.invalidate();
	}

}
