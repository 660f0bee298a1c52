/*
 * Thin wrappers that write debug and error lines to the Android log under a tag.
 */
package com.e1858.utils;

import android.util.Log;

public class LogUtils {

	public static void logDebug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void logError(String tag, String message) {
		Log.e(tag, message);
	}
}
