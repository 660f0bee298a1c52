/*
 * Asks the maintenance activity to refresh when the bound view is clicked; all the work happens in
 * refresh.
 */
package com.e1858.wuye.activity;

import android.view.View;

class AddMaintenanceRefreshListener implements View.OnClickListener {

	private final AddMaintenanceActivity activity;

	AddMaintenanceRefreshListener(AddMaintenanceActivity t) {
		activity = t;
	}
	
	@Override
	public void onClick(View v) {		
		activity.refresh();		
	}

}
