/*
 * Keeps the activity's areaCode in step with the area spinner. Each selection parses the selected
 * AreaEntity's code string as an int and stores it on the activity.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hg.android.widget.CityDBManager.AreaEntity;

/**
 * 区域下拉列表项的选中事件处理器
 * 
 */
class AddCommissionAreaSelectListener implements AdapterView.OnItemSelectedListener {
	
	final AddCommissionActivity activity;

	AddCommissionAreaSelectListener(AddCommissionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The value is read from the spinner's selected item, not from position. A code that is
		// not a decimal int throws NumberFormatException here.
		activity.areaCode = Integer.parseInt(((AreaEntity) activity.areaSpinner
				.getSelectedItem()).getCode());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
