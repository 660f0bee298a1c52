/*
 * Closes the maintenance form's popup window on click without clearing or submitting anything.
 */
package com.e1858.wuye.activity;

import android.view.View;

class AddMaintenanceDismissListener implements View.OnClickListener {

	private final AddMaintenanceActivity activity;

	AddMaintenanceDismissListener(AddMaintenanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
	}

}
