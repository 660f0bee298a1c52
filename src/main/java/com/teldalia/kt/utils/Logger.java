/*
 * Thin static wrappers over android.util.Log, one per level; info and logInfo both write at info
 * level.
 */
package com.teldalia.kt.utils;

import android.util.Log;

public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }
}
