/*
 * AQuery callback for HttpHelper.postJson. It keeps session state from the reply before the shared
 * "ret" handling runs. It saves the first Set-Cookie header value and, when present, the reply's
 * data.id. It then passes the reply to handleResponse, or reports a request error when no JSON
 * arrived.
 */
package com.teldalia.kt.http;

import android.app.Dialog;
import android.content.Context;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.sdk.love.api.ResultListener;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseCallback extends AjaxCallback<JSONObject> {

	private final Context context;
	private final Dialog dialog;
	private final ResultListener listener;
	private final ResultCallback callback;

	JsonResponseCallback(Context context, Dialog dialog, ResultListener listener,
			ResultCallback callback) {
		this.context = context;
		this.dialog = dialog;
		this.listener = listener;
		this.callback = callback;
	}

	@Override
	public void callback(String url, JSONObject json, AjaxStatus status) {
		List<Header> headers = status.getHeaders();
		// Header names are compared ignoring case, and the loop stops at the first Set-Cookie, so
		// only that cookie value is saved.
		for (Header header : headers) {
			if (header.getName().equalsIgnoreCase("Set-Cookie")) {
				// Stored under the name "Cookie" through AppUtil.putPref, even when the JSON body
				// is null.
				AppUtil.putPref(context, (Object) header.getValue(), "Cookie");
				break;
			}
		}
		if (json != null) {
			Logger.info("tag", json.toString());
			try {
				// Replies without a "data" object or an "id" throw here; the exception is caught
				// and the reply still goes on to handleResponse.
				String id = json.getJSONObject("data").getString("id");
				if (id != null)
					AppUtil.putPref(context, (Object) id, "userID");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			HttpHelper.handleResponse(json, context, dialog, listener, callback);
		} else {
			HttpHelper.showRequestError(status, context, dialog, listener);
		}
		// Called after both branches, so success and failure end the same way.
		status.invalidate();
	}
}
