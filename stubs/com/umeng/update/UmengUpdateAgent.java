// Stand-in for Umeng update (its update server cannot be had): a check answers 'no update'
// (status 1) to the listener on the main thread, so no update dialog is ever shown.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
	public static final int NO_UPDATE = 1;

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
	public static void a(Context context) {
		final l to = listener;
		if (to == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				to.a(NO_UPDATE, null);
			}
		});
	}

	/** Shows the dialog for a found update: there is never one here. */
	public static void a(Context context, UpdateResponse response) {
	}
}
