/*
 * Starts the upgrade screen with its own extras only when it is its task's root, then always
 * finishes itself.
 */
package com.teldalia.kt.ble;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 点击固件升级进度通知时打开：应用不在前台时回到升级界面的任务，然后关闭自己
 */
public class NotificationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isTaskRoot()) {
			startActivity(new Intent(this, OtaUpdataActiviyt.class).putExtras(getIntent()));
		}
		finish();
	}
}
