/*
 * Listens for the one broadcast action it checks and passes that intent, with the receiver itself,
 * to SmsSender to handle an SMS send result; any other action is ignored. It keeps a reference to
 * the check-child screen it was created for.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teldalia.kt.utils.SmsSender;

/**
 * 查勤接收器
 */
class CheckChildReceiver extends BroadcastReceiver {

	/**
	 * 查勤对象
	 */
	final ActivityCheckChild activity;

	CheckChildReceiver(ActivityCheckChild activityCheckChild) {
		this.activity = activityCheckChild;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if("com.example.load.CheckChildActivity.zdjt".equals(intent.getAction())){
			
			SmsSender.handleSmsSendResult(this, intent, context);
		}
	}
}
