/*
 * Confirm-button handler for the district checkbox dialog. It passes the province, the city and
 * the shared selection list to the callback, if one was given.
 */
package com.hg.android.widget;

import android.content.DialogInterface;

import com.hg.android.widget.CityDBManager.AreaEntity;

import java.util.List;

final class AreaConfirmListener implements
		DialogInterface.OnClickListener {
	final MultiAreaSelectedCallback callback;
	final AreaEntity province;
	final AreaEntity city;
	/**
	 * This is the same list object that AreaMultiChoiceListener changes, so it holds the checked
	 * districts at the moment of the click.
	 */
	final List selection;

	AreaConfirmListener(MultiAreaSelectedCallback overChoiceCallback,
			AreaEntity pro, AreaEntity city, List selection) {
		this.callback = overChoiceCallback;
		this.province = pro;
		this.city = city;
		this.selection = selection;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (callback != null) {
			callback.onMultiAreaSelected(province, city, selection);
		}
	}
}
