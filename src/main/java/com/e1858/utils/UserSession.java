package com.e1858.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.e1858.common.app.BaseApplication;

/**
 * The user's session and settings, kept in the application's shared preferences.
 */
public class UserSession {
	private static final String PREFS_NAME = "user_session";

	private static SharedPreferences prefs() {
		return BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static String getKey() {
		return prefs().getString("key", null);
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return prefs().getBoolean(key, defaultValue);
	}

	public static void putBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).commit();
	}
}
