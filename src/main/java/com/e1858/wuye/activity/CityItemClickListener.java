/*
 * Handles a tap on a city row. It reads the CityBean at that position from the list view's own
 * adapter and hands the city's name to SwitchCityActivity.selectCity.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.AdapterView;

import com.e1858.object.CityBean;

class CityItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	
	final SwitchCityActivity activity;
	
	CityItemClickListener(SwitchCityActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		CityBean city = (CityBean) activity.cityListView.getAdapter().getItem(position);
		activity.selectCity(city.getCityName());
	}

}
