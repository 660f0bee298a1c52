/*
 * Closes the bill detail screen when a broadcast names this bill. The intent's IntentKey_TAG
 * string extra is compared with the bill's ID; a missing extra is null and never equals it.
 */
package com.e1858.wuye.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 账单详情页的广播接收器：收到本账单的ID时关闭页面
 * 
 */
class PaymentRecordDetailReceiver extends BroadcastReceiver {
	
	final PaymentRecordDetailActivity activity;

    PaymentRecordDetailReceiver(PaymentRecordDetailActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onReceive(Context context, Intent intent) {
        String billId = intent.getStringExtra("IntentKey_TAG");
        // 1. 判断id是否一致
        if (activity.bill.getID().equals(billId)) {
            // 2. 关闭页面
            activity.finish();
        }
    }
}
