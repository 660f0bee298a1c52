// Stand-in for Umeng update (its update server cannot be had): a check asks the replacement
// update server (UPDATE_URL, on this machine in runs) whether a version newer than the app's
// versionCode exists, and tells the listener on the main thread: 0 with the response when there
// is one, 1 when not, 3 when the server cannot be reached. The SDK's own update dialog and
// download are not stood in.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UmengUpdateAgent {
	public static final int HAS_UPDATE = 0;
	public static final int NO_UPDATE = 1;
	public static final int TIME_OUT = 3;
	static final String UPDATE_URL = "http://update.example/umeng/update";

	private static l listener;
	private static boolean autoPopup = true;

	/** Back to the default settings. */
	public static void a() {
		listener = null;
		autoPopup = true;
	}

	/** Whether a found update opens its dialog by itself. */
	public static void b(boolean popup) {
		autoPopup = popup;
	}

	public static void a(l updateListener) {
		listener = updateListener;
	}

	/** Checks for an update. */
	public static void a(final Context context) {
		final l to = listener;
		if (to == null) {
			return;
		}
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				int status;
				UpdateResponse response = null;
				try {
					int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
					HttpURLConnection connection = (HttpURLConnection) new URL(UPDATE_URL + "?package="
							+ context.getPackageName() + "&versionCode=" + versionCode).openConnection();
					connection.setConnectTimeout(10 * 1000);
					connection.setReadTimeout(10 * 1000);
					JSONObject answer = new JSONObject(read(connection.getInputStream()));
					connection.disconnect();
					if (answer.optBoolean("update")) {
						status = HAS_UPDATE;
						response = new UpdateResponse(answer.getString("version"), answer.getString("path"));
					} else {
						status = NO_UPDATE;
					}
				} catch (Exception e) {
					status = TIME_OUT;
				}
				final int result = status;
				final UpdateResponse found = response;
				main.post(new Runnable() {
					@Override
					public void run() {
						to.a(result, found);
					}
				});
			}
		}).start();
	}

	/** Shows the dialog for a found update: the SDK's dialog is not stood in. */
	public static void a(Context context, UpdateResponse response) {
	}

	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}
}
