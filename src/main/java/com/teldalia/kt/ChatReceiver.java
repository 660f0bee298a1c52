/*
 * Dispatches on five broadcast actions, updating ActivityChat for delivery, offline, incoming,
 * read and timeout events.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

/**
 * Reacts to voice message broadcasts for the current device
 */
class ChatReceiver extends BroadcastReceiver {
   final ActivityChat chatActivity;
   ChatReceiver(ActivityChat activity){
	   this.chatActivity = activity;
   }
	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();

		// Delivery confirmations count only for the device saved as current_imei; the id extra
		// arrives as a string and is parsed to an int.
		if ("com.example.utils.sendVoiceOkImei".equals(action)) {
			String imeiString = intent.getStringExtra("imei");
			String current_imei = AppUtil.getStringPrefOrEmpty(context, "current_imei");
			if (imeiString.equals(current_imei)) {
				String id = intent.getStringExtra("id");
				chatActivity.markDelivered(imeiString, Integer.parseInt(id));
			}
		} else if ("com.example.utils.sendVoiceNotOnLineImei".equals(action)) {
			// The offline notice is shown without any device check.
			Toast.makeText(chatActivity, chatActivity.getString(R.string.not_on_line_voice), Toast.LENGTH_SHORT).show();
		} else if ("com.example.utils.receiverVoiceOk".equals(action)) {
			ChatBean chatBean = (ChatBean) intent.getSerializableExtra("ChatBean");
			if (chatBean.getImei().equals(AppUtil.getStringPrefOrEmpty(context, "current_imei")))
                chatActivity.addMessage(chatBean);
		} else if ("com.example.utils.receiverVoiceHasRead".equals(action)) {
			// Read and timeout events have no device check here; markRead takes the id as a
			// string, markSendTimedOut as an int.
			String imeiString = intent.getStringExtra("imei");
			String id = intent.getStringExtra("id");
			chatActivity.markRead(imeiString, id);
		} else if ("com.example.utils.sendVoiceOverTimeImei".equals(action)) {
			String imeiString = intent.getStringExtra("imei");
			String id = intent.getStringExtra("id");
			chatActivity.markSendTimedOut(imeiString, Integer.parseInt(id));
		}

	}
}
