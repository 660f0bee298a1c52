/*
 * On any broadcast it receives, resets the bill list to page 1 and reloads from offset 0. The
 * intent's contents are not read.
 */
package com.e1858.wuye.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到广播后重新加载账单列表的接收器
 * 
 */
class PaySuccessReceiver extends BroadcastReceiver {
	
	final PaymentRecordActivity activity;

	PaySuccessReceiver(PaymentRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// 从第一条开始重新加载账单
		activity.page = 1;
		activity.loadBills(activity.page, 0, false);
	}
}
