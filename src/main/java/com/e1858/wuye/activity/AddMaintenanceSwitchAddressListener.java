/*
 * Opens the resident-address switch screen from the maintenance form, using request code 101 for
 * the returned result.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.view.View;

/**
 * 切换地址监听器
 * 
 */
class AddMaintenanceSwitchAddressListener implements View.OnClickListener {

	private final AddMaintenanceActivity activity;

	AddMaintenanceSwitchAddressListener(AddMaintenanceActivity t) {
		activity = t;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), SwitchResidentAddressActivity.class);
		activity.startActivityForResult(intent, 101);
	}

}
