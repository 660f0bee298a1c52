/*
 * Receives a city pick along with the province and city names joined together.
 */
package com.hg.android.widget;

import com.hg.android.widget.CityDBManager.AreaEntity;

public interface AreaSelectedCallback {

	public void onAreaSelected(AreaEntity provience, AreaEntity city,
			String areaString);
}
