/*
 * AQuery callback for HttpHelper.getJson. It sends a JSON reply through the shared "ret" handling
 * with no listener, and a missing reply to the generic request-error path.
 */
package com.teldalia.kt.http;

import android.app.Dialog;
import android.content.Context;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.teldalia.kt.utils.Logger;

import org.json.JSONObject;

class ResponseCallback extends AjaxCallback<JSONObject> {

	private final Context context;
	private final Dialog dialog;
	private final ResultCallback callback;

	ResponseCallback(Context context, Dialog dialog, ResultCallback callback) {
		this.context = context;
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void callback(String url, JSONObject json,
			AjaxStatus status) {
		if (json != null) {
			Logger.info("tag", json.toString());
			// The listener is null, so the re-login, server-error and field-error branches only
			// toast and close the dialog.
			HttpHelper.handleResponse(json, context, dialog, null, callback);
		} else {
			HttpHelper.onRequestFailed(status, context, dialog);
		}
		// Runs on both the success and the failure path.
		status.invalidate();
	}
}
