/*
 * Value handler that ignores int results and, whenever object values arrive, broadcasts a location
 * message for the stored IMEI, whatever the values are.
 */
package com.teldalia.kt.receiver;

import android.content.Context;

import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

/**
 * 短信定位保存后的回调：通知地图界面位置已更新
 */
class LocationSaveCallback implements ValueHandler {
	final LocationCallback callback;
	private final Context context;
	private final String imei;

	LocationSaveCallback(LocationCallback callback, Context context, String imei) {
		this.callback = callback;
		this.context = context;
		this.imei = imei;
	}

	@Override
	public void onIntValues(int... values) {
	}

	@Override
	public void onObjectValues(Object... values) {
		BroadcastSender.sendLocationMessage(context, imei);
	}
}
