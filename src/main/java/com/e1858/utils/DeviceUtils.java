package com.e1858.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

	/** The device's Android id, sent as the device token of a verify-code request. */
	public static String getDeviceId2(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}
}
