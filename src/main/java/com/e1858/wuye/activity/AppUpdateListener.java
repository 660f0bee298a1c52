/*
 * Reports the result of an update check started from MoreActivity. It closes the progress dialog,
 * then acts on the status code: with an update, it passes the response on and starts UpdateService
 * with the download path and the calling activity's class name; otherwise it shows a short toast.
 */
package com.e1858.wuye.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.e1858.wuye.service.UpdateService;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

/**
 * 检查更新结果的回调
 * 
 */
class AppUpdateListener implements com.umeng.update.l {
	
	final MoreActivity activity;
	
	final ProgressDialog progressDialog;
	
	AppUpdateListener(MoreActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	public void a(int updateStatus, UpdateResponse updateResponse) {
		// Dismissed before the switch so the dialog closes for every status, including codes that
		// match no case and otherwise cause no action.
		progressDialog.dismiss();
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.a(activity, updateResponse);
			activity.startService(new Intent(activity, UpdateService.class)
					.putExtra("download_url", updateResponse.path)
					.putExtra("currentActivity", activity.getClass().getName()));
			break;
		case 1: // has no update
			Toast.makeText(activity, "当前是最新版本", Toast.LENGTH_SHORT)
					.show();
			break;
		case 2: // none wifi
			Toast.makeText(activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT)
					.show();
			break;
		case 3: // time out
			Toast.makeText(activity, "检查版本超时", Toast.LENGTH_SHORT)
					.show();
			break;
		}
	}
}
