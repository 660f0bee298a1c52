/*
 * Receives a district pick with its province, its city and the three names joined.
 */
package com.hg.android.widget;

import com.hg.android.widget.CityDBManager.AreaEntity;

public interface DistrictSelectedCallback {

	public void onDistrictSelected(AreaEntity pro, AreaEntity city,
			AreaEntity district, String areaString);
}
