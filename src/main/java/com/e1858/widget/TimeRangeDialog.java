/*
 * Builds an alert dialog for choosing a service date and an hour range: a DatePicker plus start
 * and end hour pickers limited to 7 through 20 and labelled as HH:00. Value-change listeners on
 * both hour pickers keep end above start. The confirm button passes the formatted choice to the
 * TimeSelectedListener, and cancel only closes the dialog.
 */
package com.e1858.widget;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;

import com.e1858.wuye.R;

import net.simonvt.numberpicker.NumberPicker;

public class TimeRangeDialog extends AlertDialog {
	/**
	 * Shared by both pickers and by the confirm listener, so the labels and the result string use
	 * one format.
	 */
	NumberPicker.Formatter hourFormatter = new HourFormatter(this);

	DatePicker datePicker;
	NumberPicker startHourPicker;
	NumberPicker endHourPicker;

	@TargetApi(11)
	public TimeRangeDialog(final Context context,
			final TimeSelectedListener callback) {
		super(context);
		final View content = View.inflate(context, R.layout.dialog_serv_time,
				null);
		setView(content);
		setTitle("上门服务服务时间");		
		datePicker = (DatePicker) content
				.findViewById(R.id.dialog_serv_time_datepicker);
		// setCalendarViewShown needs API 11, hence the runtime check; hiding the calendar leaves
		// only the spinners.
		if (Build.VERSION.SDK_INT >= 11) {
			datePicker.setCalendarViewShown(false);
		}
		startHourPicker = (NumberPicker) content
				.findViewById(R.id.dialog_serv_time_starthour_picker);
		endHourPicker = (NumberPicker) content
				.findViewById(R.id.dialog_serv_time_endhour_picker);
		startHourPicker.setMinValue(7);
		startHourPicker.setMaxValue(20);
		startHourPicker.setFormatter(hourFormatter);
		endHourPicker.setFormatter(hourFormatter);
		endHourPicker.setMinValue(7);
		endHourPicker.setMaxValue(20);
		// End starts at 8, one hour above the lowest start hour, so the initial range is valid.
		endHourPicker.setValue(8);

		// 隐藏输入框
		startHourPicker.findViewById(
				net.simonvt.numberpicker.R.id.np__numberpicker_input)
				.setVisibility(View.GONE);
		endHourPicker.findViewById(
				net.simonvt.numberpicker.R.id.np__numberpicker_input)
				.setVisibility(View.GONE);

		startHourPicker
				.setOnValueChangedListener(new StartHourChangeListener(this));
		endHourPicker.setOnValueChangedListener(new EndHourChangeListener(this));
		setButton(DialogInterface.BUTTON_POSITIVE, "确定",
				new ConfirmClickListener(this, callback));
		// With a null listener, the negative button only dismisses the dialog.
		setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
				(DialogInterface.OnClickListener) null);
	}
}
