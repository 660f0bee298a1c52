/*
 * Reads and writes small settings in private SharedPreferences files: three server URLs that share
 * one file, a sport target, a sport start time and environment readings. Every setter writes with
 * commit, so the value is on disk when it returns. The getters fall back to defaults when a key is
 * unset.
 */
package com.teldalia.kt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * 首选项设置读取的辅助工具类
 */
public class PrefsHelper {

    public static String getServerUrl(Context c) {
        // All three server URL keys live in the file server_url_pre, so the URL getters and
        // setters share it.
        SharedPreferences prefs = c.getSharedPreferences("server_url_pre", Activity.MODE_PRIVATE);
        // The value is read once for logging and again for the return; an unset key yields an
        // empty string.
        Logger.logInfo("tag", "-- server_url ="+prefs.getString("server_url", ""));
        return prefs.getString("server_url", "");
    }
    public static String getServerUrl2(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("server_url_pre", Activity.MODE_PRIVATE);
        Logger.logInfo("tag", "-- server_url2=="+prefs.getString("server_url2", ""));
        return prefs.getString("server_url2", "");
    }
    public static String getServerUrl3(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("server_url_pre", Activity.MODE_PRIVATE);
        Logger.logInfo("tag", "-- server_url3=="+prefs.getString("server_url3", ""));
        // Unlike the other two URL getters, an unset server_url3 returns the four-character string
        // "null", not an empty string or a null reference.
        return prefs.getString("server_url3", "null");
    }

    public static void setSportTarget(Context c, int sportTarget) {
        SharedPreferences prefs = c.getSharedPreferences("sport_target_pre", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("sport_target", sportTarget);
        editor.commit();
    }

    public static int getSportTarget(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("sport_target_pre", Activity.MODE_PRIVATE);
        // Defaults to 1 when no target has been stored.
        return prefs.getInt("sport_target", 1);
    }

    public static void setSportBeginTime(Context c, long beginTime) {
        SharedPreferences prefs = c.getSharedPreferences("sport_begin_time_pre", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("sport_begin_time", beginTime);
        editor.commit();
    }

    public static long getSportBeginTime(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("sport_begin_time_pre", Activity.MODE_PRIVATE);
        // When nothing is stored the default is the current time, so two calls made before
        // setSportBeginTime can return different values.
        return prefs.getLong("sport_begin_time", Calendar.getInstance().getTimeInMillis());
    }

    public static void setServerUrl(Context c, String serverUrl) {
        SharedPreferences prefs = c.getSharedPreferences("server_url_pre", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("server_url", serverUrl);
        editor.commit();
        Logger.logInfo("tag", "setUrl");
    }

    public static void setServerUrl2(Context c, String serverUrl) {
        SharedPreferences prefs = c.getSharedPreferences("server_url_pre", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("server_url2", serverUrl);
        editor.commit();
        Logger.logInfo("tag", "setUrl2");
    }

    public static void setServerUrl3(Context c, String serverUrl) {
        SharedPreferences prefs = c.getSharedPreferences("server_url_pre", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("server_url3", serverUrl);
        editor.commit();
        Logger.logInfo("tag", "setUrl3");
    }

    public static void setEnvironment(Context c, String tempe, String pres) {
        // Both readings are stored as strings in environment_pre, under the keys temprature and
        // pressure, in one commit.
        SharedPreferences prefs = c.getSharedPreferences("environment_pre", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("temprature", tempe);
        editor.putString("pressure", pres);
        editor.commit();
    }
}
