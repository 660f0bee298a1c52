/*
 * Static entry points for the app's HTTP calls, all sent through one shared AQuery instance. Each
 * request method pairs AQuery with a callback class that inspects the reply and calls back into
 * handleResponse, handleS101Response or showRequestError. handleResponse maps the server's "ret"
 * code to the caller's ResultCallback, toasts and the optional ResultListener. When the session
 * has expired it logs in again through postJsonDefault.
 */
package com.teldalia.kt.http;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.sdk.love.api.ResultListener;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.DES;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpHelper {

	private static AQuery aQuery;

	private static AQuery getAQuery(Context context) {
		// Shared: bound to the application, since AQuery drops replies once its activity finishes.
		if (aQuery == null)
			aQuery = new AQuery(context.getApplicationContext());
		return aQuery;
	}

	public static void uploadFile(Context context, File upLoadFile, String pathStr,
			ResultCallback jsonResponseCallback) {
		FileCallback ajaxCallback = new FileCallback(jsonResponseCallback, context);
		// The transfer uses AQuery's download into upLoadFile, with FileCallback reporting the
		// result.
		AQuery aQuery = getAQuery(context);
		aQuery.download(pathStr, upLoadFile, ajaxCallback);
	}

	public static void getJson(String url, Context context, Dialog dialog,
			ResultCallback callback) {
		// Replies go through handleResponse with no listener, so only the callback, toasts and
		// dialog react.
		ResponseCallback ajaxCallback = new ResponseCallback(context, dialog, callback);
		// Authentication headers come from AppUtil and are added before the request is queued.
		AppUtil.addAuthHeaders(ajaxCallback, context);
		ajaxCallback.header("connection", "keep-alive");
		getAQuery(context).ajax(url, JSONObject.class,
				ajaxCallback);
		Logger.debug("tag", url);
	}

	public static void postJson(String url, Map<String, String> params, Context context,
			Dialog dialog, ResultListener listener, ResultCallback callback) {
		// JsonResponseCallback also stores the session cookie and user id before calling
		// handleResponse.
		JsonResponseCallback ajaxCallback = new JsonResponseCallback(context, dialog,
				listener, callback);
		ajaxCallback.header("Accept", "application/json");
		ajaxCallback.header("connection", "keep-alive");
		getAQuery(context).ajax(url, params, JSONObject.class,
				ajaxCallback);
		Logger.debug("tag", "asd:"+url);
	}

	public static void postJsonDefault(String url, Map<String, String> params,
			Context context, Dialog dialog, ResultCallback callback) {
		postJson(url, params, context, dialog, null, callback);
	}

	/**
	 * Maps the reply's "ret" code to an outcome. Any code not tested below does nothing: no
	 * callback, no toast and no dialog dismissal.
	 */
	static void handleResponse(JSONObject json, Context context, Dialog dialog,
			ResultListener listener, ResultCallback callback) {
		try {
			int ret = json.getInt("ret");
			// Only code 0 reaches the caller's ResultCallback, with the whole JSON object.
			if (ret == 0) {
				callback.onResult(json);
			} else if (ret == 100401) {//session 过期
				//session过期重新登录
				Map<String, String> params = new HashMap<String, String>();
				DES des = new DES();
				String passWord = des.convert(
						AppUtil.getStringPrefOrEmpty(context, "socket_pass"),
						"ENCODE", DES.getCodeKey());
				params.put("loginName",
						AppUtil.getStringPrefOrEmpty(context, "key_user"));
				params.put("password", passWord);
				// The login reply is handled by ExpiredSessionCallback, which reports completion
				// to the same listener.
				postJsonDefault(AppUtil.getServerPath(context)
						+ "/api/authentication", params, context, dialog,
						new ExpiredSessionCallback(dialog, context, listener));
			} else if (ret == 100500) {//服务器内部错误
				if (dialog != null) {
					Toast.makeText(context, context.getString(R.string.net_server_err),
							Toast.LENGTH_SHORT).show();
					dialog.dismiss();
				}
				if (listener != null)
					listener.onCancel();
			} else if (ret == 200000 || ret == 20000) {
				// Each value in "fieldErrors" is followed by CRLF, e.g. {"phone":"invalid"}
				// becomes "invalid\r\n"; a missing "fieldErrors" leaves the text empty but still
				// reaches the listener.
				StringBuffer str = new StringBuffer();
				try {
					JSONObject obj = json.getJSONObject("fieldErrors");
					Iterator<String> it = obj.keys();
					while (it.hasNext()) {
						String key = it.next();
						str.append(obj.getString(key) + "\r\n");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (dialog != null) {
					Toast.makeText(context, str.toString(), Toast.LENGTH_SHORT).show();
					dialog.dismiss();
				}
				if (listener != null)
					listener.onError(ret, str.toString());
			} else if (ret == 100001 || ret == 200001) {
				// A missing "msg" throws here and falls into the outer catch instead of reaching
				// onError.
				String msg = json.getString("msg");
				if (dialog != null) {
					Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
					dialog.dismiss();
				}
				if (listener != null)
					listener.onError(ret, msg);
			}
		} catch (JSONException e) {
			// Reached mainly when "ret" is absent or not a number; the dialog is closed and the
			// listener gets onStart.
			e.printStackTrace();
			if (dialog != null)
				dialog.dismiss();
			if (listener != null)
				listener.onStart();
		}
	}

	static void handleS101Response(JSONObject json, Context context, Dialog dialog,
			ResultCallback callback) {
		try {
			// Only replies whose "c" field equals "S101" reach the callback; other values are
			// dropped without closing the dialog.
			String tag = json.getString("c");
			if ("S101".equals(tag)) {
				callback.onResult(json);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			if (dialog != null)
				dialog.dismiss();
		}
	}

	public static void getJsonWithTimeout(String url, Context context, Dialog dialog,
			ResultCallback callback) {
		GetJsonCallback ajaxCallback = new GetJsonCallback(context, dialog, callback);
		// AjaxCallback.setTimeout is static, so the 8000 ms value is not scoped to this request.
		AjaxCallback.setTimeout(8000);
		getAQuery(context).ajax(url, JSONObject.class,
				ajaxCallback);
		Logger.debug("tag", url);

	}

	public static void postJsonAccept(String url, Map<String, String> params, Context context,
			Dialog dialog, ResultListener listener, ResultCallback callback) {
		// PostJsonCallback closes the dialog as soon as a JSON reply arrives, then applies the
		// same "ret" handling.
		PostJsonCallback ajaxCallback = new PostJsonCallback(dialog, context, listener,
				callback);
		ajaxCallback.header("Accept", "application/json");
		getAQuery(context).ajax(url, params, JSONObject.class,
				ajaxCallback);
		Logger.debug("tag", url);
	}

	public static void postJsonSilent(String url, Map<String, String> params, Context context,
			Dialog dialog, ResultCallback callback) {
		postJsonAccept(url, params, context, dialog, null, callback);
	}

	static void showRequestError(AjaxStatus status, Context context, Dialog dialog,
			ResultListener listener) {
		// The toast depends on a dialog being present; the status code and error are always
		// logged.
		if (dialog != null) {
			Toast.makeText(context, context.getResources().getString(R.string.net_request_err), Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		}
		Logger.debug("tag", status.getCode() + ":" + status.getError());
		if (listener != null)
			listener.onStart();
	}

	/**
	 * Error path for callers without a listener; the dialog may also be null, leaving only the log
	 * line.
	 */
	static void onRequestFailed(AjaxStatus status, Context context, Dialog dialog) {
		showRequestError(status, context, dialog, null);
	}
}
