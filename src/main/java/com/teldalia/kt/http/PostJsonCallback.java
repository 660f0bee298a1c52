/*
 * AQuery callback for HttpHelper.postJsonAccept. A JSON reply closes the dialog and then goes
 * through handleResponse. A missing reply shows the request error and logs the status under an
 * extra tag.
 */
package com.teldalia.kt.http;

import android.app.Dialog;
import android.content.Context;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.sdk.love.api.ResultListener;
import com.teldalia.kt.utils.Logger;

import org.json.JSONObject;

class PostJsonCallback extends AjaxCallback<JSONObject> {

	private final Dialog dialog;
	private final Context context;
	private final ResultListener listener;
	private final ResultCallback callback;

	PostJsonCallback(Dialog dialog, Context context, ResultListener listener,
			ResultCallback callback) {
		this.dialog = dialog;
		this.context = context;
		this.listener = listener;
		this.callback = callback;
	}

	@Override
	public void callback(String url, JSONObject json,
			AjaxStatus status) {
		if (json != null) {
			// Closed before handleResponse, so the dialog is already gone when any later toast for
			// a "ret" error appears.
			if (dialog != null)
				dialog.dismiss();
			Logger.info("tag", json.toString());
			// The same dialog reference is passed on and dismissed again on error paths.
			HttpHelper.handleResponse(json, context, dialog, listener, callback);
		} else {
			HttpHelper.showRequestError(status, context, dialog, listener);
			// Logs the HTTP code and error text in addition to showRequestError's own log line.
			Logger.logInfo("LogInActivity", "code==" + status.getCode() + "/error==" + status.getError());
		}
		status.invalidate();
	}

}
