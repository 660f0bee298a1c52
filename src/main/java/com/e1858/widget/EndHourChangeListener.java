/*
 * Listens to the end-hour picker and restores end above start whenever the new end value j is not
 * greater than the start hour.
 */
package com.e1858.widget;

import net.simonvt.numberpicker.NumberPicker;

 class EndHourChangeListener implements NumberPicker.OnValueChangeListener
{
	private final TimeRangeDialog dialog;
	EndHourChangeListener(TimeRangeDialog paramTimeRangeDialog)
	{
		this.dialog = paramTimeRangeDialog;
	}

	@Override
	public void onValueChange(NumberPicker numberPicker, int i, int j)
	{
		int value =dialog.startHourPicker.getValue();
		if (j <= value)
		{
			dialog.endHourPicker.setValue(Math.min(
					dialog.startHourPicker.getValue() + 1,
					dialog.endHourPicker.getMaxValue()));
			// Start is set after end so a start at the top still yields a gap: start 20 with max
			// 20 gives end 20, then start 19.
			dialog.startHourPicker.setValue(Math.max(
					dialog.startHourPicker.getMinValue(),
					dialog.endHourPicker.getValue() - 1));
		}
	}
}
