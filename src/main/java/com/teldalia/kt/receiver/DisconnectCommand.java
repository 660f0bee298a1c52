/*
 * Handles a split status SMS by reading the phone at position i and the message at i+1, then
 * storing them through SmsRecevier.saveLocationRecord. Both fields must exist.
 */
package com.teldalia.kt.receiver;

import android.content.Context;
import android.os.Handler;

import com.teldalia.kt.utils.Logger;

public class DisconnectCommand extends SmsCommand {

	@Override
	public void handle(String[] strings, int i, Context context, Handler handler) {
		super.handle(strings, i, context, handler);
		int keyCount = i;
		String phone = strings[keyCount++];
		String message = strings[keyCount++];
		Logger.info("tag" ,"获取到的状态信息：" + message);
		SmsRecevier.saveLocationRecord(context, message,
				phone, handler);
	}

}
