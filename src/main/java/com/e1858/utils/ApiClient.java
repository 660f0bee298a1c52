package com.e1858.utils;

import android.os.Handler;
import android.os.Looper;

import com.e1858.common.app.BaseApplication;
import com.e1858.net.NetUtil;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.UploadJson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Posts packets as JSON to the app's server (the setting R.string.api_server_url) and hands the
 * parsed reply to a ProgressCallback. Called on the main thread, the post runs on a worker thread
 * and the callback on the main thread; called on another thread, it runs there and the callback
 * has run when post returns.
 */
public class ApiClient {
	static final String FAILED = "服务连接失败,请稍后尝试！";

	/** Where pictures are uploaded. */
	public static class ImageUploader {
		static String serverUrl = "http://api.shop.example/api/hxapiupload";

		public static void setServerUrl(String url) {
			serverUrl = url;
		}
	}

	/** Posts a packet that carries its own key and token. */
	public static <T> void post(Object packet, Class<T> type, ProgressCallback<T> callback) {
		post(packet, type, callback, false);
	}

	/**
	 * Posts a packet; with withSession, the session's key, token and community are added to it
	 * where it has none.
	 */
	public static <T> void post(Object packet, Class<T> type, final ProgressCallback<T> callback,
			boolean withSession) {
		final JsonObject json = JsonParser.parseString(GsonUtils.toJson(packet)).getAsJsonObject();
		if (withSession && UserSession.getKey() != null) {
			addIfAbsent(json, "key", UserSession.getKey());
			addIfAbsent(json, "token", CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
			if (!json.has("communityID") || json.get("communityID").getAsInt() == 0) {
				json.addProperty("communityID", UserSession.getCommunity().getID());
			}
		}
		final String url = BaseApplication.getInstance().getString(R.string.api_server_url);
		callback.onStart();
		if (Looper.myLooper() != Looper.getMainLooper()) {
			deliver(NetUtil.postBytes(url, json.toString().getBytes(StandardCharsets.UTF_8)), type, callback);
			return;
		}
		final Handler main = new Handler(Looper.getMainLooper());
		final Class<T> replyType = type;
		ThreadUtils.executeTask(new Runnable() {
			@Override
			public void run() {
				final String body = NetUtil.postBytes(url, json.toString().getBytes(StandardCharsets.UTF_8));
				main.post(new Runnable() {
					@Override
					public void run() {
						deliver(body, replyType, callback);
					}
				});
			}
		});
	}

	public static <T> void send(Object packet, Class<T> type, ProgressCallback<T> callback, boolean withSession) {
		post(packet, type, callback, withSession);
	}

	public static <T> void sendRequest(Object packet, Class<T> type, ProgressCallback<T> callback,
			boolean withSession) {
		post(packet, type, callback, withSession);
	}

	/** Uploads a picture to ImageUploader's server; a failed upload has an empty url and an error. */
	public static UploadJson uploadImage(String filePath) {
		Vector<File> files = new Vector<File>();
		files.add(new File(filePath));
		UploadJson result = GsonUtils.fromJson(NetUtil.uploadFiles(ImageUploader.serverUrl, null, files),
				UploadJson.class);
		if (result == null || result.getUrl() == null) {
			if (result == null) {
				result = new UploadJson();
				result.setError("上传失败,请稍后重试");
			}
			result.setUrl("");
		}
		return result;
	}

	public static UploadJson upload(String filePath) {
		return uploadImage(filePath);
	}

	private static void addIfAbsent(JsonObject json, String name, String value) {
		if (!json.has(name) || json.get(name).isJsonNull()) {
			json.addProperty(name, value);
		}
	}

	private static <T> void deliver(String body, Class<T> type, ProgressCallback<T> callback) {
		T response = StringUtils.isEmpty(body) ? null : GsonUtils.fromJson(body, type);
		callback.onResult(response, response == null ? FAILED : null);
	}
}
