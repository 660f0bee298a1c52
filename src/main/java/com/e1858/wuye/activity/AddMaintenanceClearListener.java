/*
 * On click, clears the maintenance form through the activity and then closes its popup window.
 */
package com.e1858.wuye.activity;

import android.view.View;

class AddMaintenanceClearListener implements View.OnClickListener {

	private final AddMaintenanceActivity activity;

	AddMaintenanceClearListener(AddMaintenanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.clear();
		activity.popupWindow.dismiss();
	}

}
