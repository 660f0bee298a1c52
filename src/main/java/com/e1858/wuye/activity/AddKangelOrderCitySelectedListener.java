/*
 * Reloads the district spinner whenever a city is chosen, using the selected city's code to fetch
 * its child areas from the local area database and storing them on the activity.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AdapterView;

import com.e1858.wuye.adapter.AreaAdapter;
import com.hg.android.widget.CityDBManager;

class AddKangelOrderCitySelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

	private final AddKangelOrderActivity activity;

	AddKangelOrderCitySelectedListener(AddKangelOrderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Reads the choice from the activity's city spinner rather than the position argument, and
		// replaces the districts list each time.
		activity.districts = CityDBManager.getInstance(activity).getChildAreas(((CityDBManager.AreaEntity) activity.citySpinner.getSelectedItem()).getCode());
		// With no districts the spinner is disabled. Its adapter is emptied.
		if(activity.districts.size() == 0) {
			activity.districtSpinner.setAdapter(new AreaAdapter(activity.getApplicationContext(), activity.districts));
			activity.districtSpinner.setEnabled(false);
		}
		else {
			// A fresh adapter is built on every selection.
			activity.districtSpinner.setAdapter(new AreaAdapter(activity.getApplicationContext(), activity.districts));
			activity.districtSpinner.setEnabled(true);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

}
