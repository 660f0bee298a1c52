/*
 * Repopulates the city spinner with the child areas of the chosen province, looked up by code in
 * the local area database.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AdapterView;

import com.e1858.wuye.adapter.AreaAdapter;
import com.hg.android.widget.CityDBManager;

class AddKangelOrderProvinceSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

	private final AddKangelOrderActivity activity;

	AddKangelOrderProvinceSelectedListener(AddKangelOrderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.cities = CityDBManager.getInstance(activity).getChildAreas(((CityDBManager.AreaEntity) activity.provinceSpinner.getSelectedItem()).getCode());
		// Unlike the city listener, this never disables the city spinner, even when the province
		// has no cities.
		activity.citySpinner.setAdapter(new AreaAdapter(activity.getApplicationContext(), activity.cities));
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

}
