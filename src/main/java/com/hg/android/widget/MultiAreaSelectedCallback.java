package com.hg.android.widget;

import com.hg.android.widget.CityDBManager.AreaEntity;

import java.util.List;

public interface MultiAreaSelectedCallback {

	/**
	 * selected may be empty. It holds items in the order they were ticked.
	 */
	public void onMultiAreaSelected(AreaEntity pro, AreaEntity city,
			List<AreaEntity> selected);
}
