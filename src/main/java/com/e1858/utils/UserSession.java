package com.e1858.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.e1858.common.app.BaseApplication;
import com.e1858.wuye.protocol.http.Community;
import com.e1858.wuye.protocol.http.UserHouse;
import com.e1858.wuye.protocol.http.UserInfo;

/**
 * The user's session and settings, kept in the application's shared preferences: the key and user
 * id the server gave at login, the user's profile, community and house, and the login name.
 */
public class UserSession {
	private static final String PREFS_NAME = "user_session";

	private static SharedPreferences prefs() {
		return BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static String getKey() {
		return prefs().getString("key", null);
	}

	public static void setKey(String key) {
		prefs().edit().putString("key", key).commit();
	}

	/** The logged-in user's id; 0 when nobody is logged in. */
	public static int getUserId() {
		return prefs().getInt("userId", 0);
	}

	/** Id 0 logs the user out, which also drops the stored profile. */
	public static void setUserId(int userId) {
		SharedPreferences.Editor editor = prefs().edit().putInt("userId", userId);
		if (userId == 0) {
			editor.remove("userInfo");
		}
		editor.commit();
	}

	public static UserInfo getUserInfo() {
		return GsonUtils.fromJson(prefs().getString("userInfo", null), UserInfo.class);
	}

	public static void saveUserInfo(UserInfo userInfo) {
		prefs().edit().putString("userInfo", GsonUtils.toJson(userInfo)).commit();
	}

	/** The community the user is in; one with id 0 until one is chosen. */
	public static Community getCommunity() {
		Community community = GsonUtils.fromJson(prefs().getString("community", null), Community.class);
		return community == null ? new Community() : community;
	}

	public static void saveCommunity(Community community) {
		prefs().edit().putString("community", GsonUtils.toJson(community)).commit();
	}

	/** The user's house, or null before one is chosen. */
	public static UserHouse getUserHouse() {
		return GsonUtils.fromJson(prefs().getString("userHouse", null), UserHouse.class);
	}

	public static void saveUserHouse(UserHouse userHouse) {
		prefs().edit().putString("userHouse", GsonUtils.toJson(userHouse)).commit();
	}

	/** The login name, which is the user's mobile number. */
	public static String getUsername() {
		return prefs().getString("mobile", "");
	}

	public static void saveMobile(String mobile) {
		prefs().edit().putString("mobile", mobile).commit();
	}

	public static String getPassword() {
		return prefs().getString("password", "");
	}

	public static void savePassword(String password) {
		prefs().edit().putString("password", password).commit();
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return prefs().getBoolean(key, defaultValue);
	}

	public static void putBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).commit();
	}
}
