/*
 * Mirrors each date picker change into the order screen's year, month and day fields, keeping the
 * picker's zero-based month for the confirm step to adjust.
 */
package com.e1858.wuye.activity;

import android.widget.DatePicker;

/**
 * 日期-改变
 * 
 */
class AddKangelOrderDateChangedListener implements DatePicker.OnDateChangedListener {

	private final AddKangelOrderActivity activity;

	AddKangelOrderDateChangedListener(AddKangelOrderActivity t) {
		activity = t;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		activity.year = year;
		activity.month = monthOfYear;
		activity.day = dayOfMonth;
	}

}
