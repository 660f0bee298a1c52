package com.teldalia.kt.http;

import android.app.Dialog;
import android.content.Context;

import com.androidquery.callback.c;
import com.androidquery.callback.d;
import com.sdk.love.api.a;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class JsonResponseCallback extends c<JSONObject> {

	private final Context context;
	private final Dialog dialog;
	private final a listener;
	private final ResultCallback callback;

	JsonResponseCallback(Context context, Dialog dialog, a listener,
			ResultCallback callback) {
		this.context = context;
		this.dialog = dialog;
		this.listener = listener;
		this.callback = callback;
	}

	@Override
	public void a(String url, JSONObject json, d status) {
		Header[] headers = status.n();
		for (Header header : headers) {
			if (header.getName().equals("Set-Cookie")) {
				AppUtil.putPref(context, (Object) header.getValue(), "Cookie");
				break;
			}
		}
		if (json != null) {
			Logger.info("tag", json.toString());
			try {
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
		status.d();
	}
}
