/*
 * On click, submits the maintenance form through the activity and then closes the popup window, in
 * that order.
 */
package com.e1858.wuye.activity;

import android.view.View;

class AddMaintenanceSubmitListener implements View.OnClickListener {

	private final AddMaintenanceActivity activity;

	AddMaintenanceSubmitListener(AddMaintenanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
		activity.popupWindow.dismiss();
	}

}
