/*
 * Receives the time string chosen in the time picker widget and passes it unchanged to the
 * maintenance activity's setSelectedTime.
 */
package com.e1858.wuye.activity;

import com.e1858.widget.TimeSelectedListener;

class AddMaintenanceStringCallback implements TimeSelectedListener {

	private final AddMaintenanceActivity activity;

	AddMaintenanceStringCallback(AddMaintenanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimeSelected(String time) {
		activity.setSelectedTime(time);
	}

}
