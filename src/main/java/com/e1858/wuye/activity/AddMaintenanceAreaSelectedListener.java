/*
 * Records the selected area's numeric id on the maintenance form whenever the area spinner
 * selection changes.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hg.android.widget.CityDBManager;

class AddMaintenanceAreaSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

	private final AddMaintenanceActivity activity;

	AddMaintenanceAreaSelectedListener(AddMaintenanceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The area code is parsed as an integer, so a non-numeric code makes Integer.parseInt
		// throw NumberFormatException here.
		activity.selectedAreaId = Integer.parseInt(((CityDBManager.AreaEntity) activity.areaSpinner.getSelectedItem()).getCode());
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

}
