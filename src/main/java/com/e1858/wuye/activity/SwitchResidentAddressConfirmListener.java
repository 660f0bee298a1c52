/*
 * Closes the address switch screen on confirm, returning result code 101 with an empty intent,
 * matching the request code its callers use.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.view.View;

import com.e1858.common.app.AppManager;

/**
 * 地址切换完成监听器
 * 
 */
class SwitchResidentAddressConfirmListener implements View.OnClickListener {
	
	private final SwitchResidentAddressActivity activity;

	SwitchResidentAddressConfirmListener (SwitchResidentAddressActivity t) {
		activity = t;
	}
	

	@Override
	public void onClick(View v) {
		Intent result = new Intent();
		activity.setResult(101, result);
		AppManager.getInstance().finishCurrentActivity();
	}

}
