/*
 * Triggers the activity's region-area load each time a district spinner item is selected, ignoring
 * which item it was; the activity reads the selection itself.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AdapterView;

class AddKangelOrderDistrictSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

	private final AddKangelOrderActivity activity;

	AddKangelOrderDistrictSelectedListener(AddKangelOrderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.loadRegionAreas();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

}
