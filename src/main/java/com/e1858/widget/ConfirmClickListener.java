/*
 * Handles the dialog's confirm button by reading the date picker and both hour pickers and passing
 * one formatted string to the callback; with a null callback the click does nothing.
 */
package com.e1858.widget;

import android.content.DialogInterface;

class  ConfirmClickListener implements android.content.DialogInterface.OnClickListener
{
	private final TimeRangeDialog dialog;
	private final TimeSelectedListener callback;

	ConfirmClickListener(TimeRangeDialog paramTimeRangeDialog, TimeSelectedListener paramTimeSelectedListener)
	{
		this.dialog = paramTimeRangeDialog;
		this.callback = paramTimeSelectedListener;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i)
	{
		if (this.callback != null)
		{
			String str = String.format("%d-%02d-%02d %s-%s",
					Integer.valueOf(dialog.datePicker.getYear()),
					Integer.valueOf(1 + dialog.datePicker
							.getMonth()),
					Integer.valueOf(dialog.datePicker.getDayOfMonth()),
					dialog.hourFormatter.format(dialog.startHourPicker
							.getValue()),
					dialog.hourFormatter.format(dialog.endHourPicker
							.getValue()));
			callback.onTimeSelected(str);
		}
	}

}
