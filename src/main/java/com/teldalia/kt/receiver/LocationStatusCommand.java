/*
 * Stores a location-status SMS in one of two layouts, chosen by the field at i. For "0" it skips
 * two fields and saves the next two as phone and message. For "1" it logs one field and saves the
 * next two as phone and message. Any other key stores nothing.
 */
package com.teldalia.kt.receiver;

import android.content.Context;
import android.os.Handler;

import com.teldalia.kt.utils.Logger;

public class LocationStatusCommand extends SmsCommand {

	@Override
	public void handle(String[] strings, int i, Context context, Handler handler) {
		super.handle(strings, i, context, handler);
		int keyCount = i;
		String key = strings[keyCount++];
		String supkey = null;
		// 基站 定位 单独处理
		if ("0".equals(key)) {
			String kt = strings[keyCount++];
			String statusto = strings[keyCount++];
			String phone = strings[keyCount++];
			String message = strings[keyCount++];

			Logger.info("tag" ,"获取到的状态信息：" + message);
			SmsRecevier.saveLocationRecord(context, message,
					phone, handler);

		} else if ("1".equals(key)) {
			String kt = strings[keyCount++];
			Logger.info("tag","基站" +kt);
			String key2 = strings[keyCount++];
			supkey = strings[keyCount++];
			Logger.info("tag","获取到的状态信息：" + supkey);
			SmsRecevier.saveLocationRecord(context,
					supkey, key2, handler);
		}
	}
}
