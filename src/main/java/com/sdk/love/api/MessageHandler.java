/*
 * Turns SocketClient messages into listener calls by their what code: 32805 carries a JSON string
 * of children synced through LoveSdk, 1 and 105 report errors and stop the service, 31112 is only
 * logged and 0 sends a sport request.
 */
package com.sdk.love.api;

import android.os.Handler;
import android.os.Message;

import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.longsocket.WakeLockManager;
import com.teldalia.kt.utils.Logger;

class MessageHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		
		
		case 1:
			// listener stays null until register() runs, hence each null check.
			if(LoveSdk.listener != null) LoveSdk.listener.onError(1, "发生错误，请稍后重试");
			
			WakeLockManager.stopSavService(LoveSdk.context);
			break;
		case 32805:
			// 查询佩戴者的返回结果
			String jsonStr = (String) msg.obj;
			// Any exception from syncChildren(), including its wrapped parse error, becomes
			// onError(1) in place of onSuccess().
			try {
				LoveSdk.syncChildren(LoveSdk.context, jsonStr, LoveSdk.currentUser);
				Logger.logInfo("LoveSdk", "updataAllWearerMessageInDb sdk ok...");
				if(LoveSdk.listener != null) LoveSdk.listener.onSuccess();
			} catch (Exception e) {
				Logger.info(
						"LoveSdk",
						"HANDLER_Query_Wearer_RspRsp JSONException>>"
								+ e.getMessage()
				);
				e.printStackTrace();
				if(LoveSdk.listener != null) LoveSdk.listener.onError(1, "发生错误，请稍后重试");
			}
			break;
		case 105:
			if(LoveSdk.listener != null) LoveSdk.listener.onError(105, "无法找到用户");

			WakeLockManager.stopSavService(LoveSdk.context);
			break;
		case 31112:
			Logger.logInfo("LoveSdk", "service error!>>" + (String) msg.obj);
			break;
		case 0:
			SocketClient.sendSportRequest();
			break;
		default:
			break;
		}
	}
}
