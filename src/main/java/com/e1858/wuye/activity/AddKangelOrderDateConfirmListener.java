/*
 * Builds the appointment time from the stored date and the spinner's selected time slot, hands it
 * to the activity and closes the time dialog.
 */
package com.e1858.wuye.activity;

import android.view.View;
import android.widget.Spinner;

/**
 * 时间-确定
 * 
 */
class AddKangelOrderDateConfirmListener implements View.OnClickListener {

	private final AddKangelOrderActivity activity;
	private final Spinner spinner;

	AddKangelOrderDateConfirmListener(AddKangelOrderActivity t, Spinner spinner) {
		activity = t;
		this.spinner = spinner;
	}

	@Override
	public void onClick(View v) {
		String strYear = "" + (activity.year);
		// The month is stored zero-based, so one is added; for example, month 2 and day 5 become
		// "03" and "05".
		String strMonth = "" + (activity.month + 1);
		String strDay = "" + activity.day;
		String strTime = spinner.getSelectedItem().toString();
		// 月和日补齐两位
		if (activity.month + 1 < 10) {
			strMonth = "0" + (activity.month + 1);
		}
		if (activity.day < 10) {
			strDay = "0" + activity.day;
		}
		activity.setAppointmentTime(strYear, strMonth, strDay, strTime);
		activity.timeDialog.dismiss();
	}

}
