/*
 * On click, selects the activity's located city through the same selectCity path as a list tap; a
 * null or empty located name makes the click do nothing.
 */
package com.e1858.wuye.activity;

import android.text.TextUtils;
import android.view.View;

class CitySearchClickListener implements View.OnClickListener {
	
	final SwitchCityActivity activity;
	
	CitySearchClickListener(SwitchCityActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(activity.locatedCityName)) {
			activity.selectCity(activity.locatedCityName);
		}
	}

}
