/*
 * Listens to the start-hour picker and, when the new start j reaches or passes the end hour, moves
 * start back to one below end.
 */
package com.e1858.widget;

import net.simonvt.numberpicker.NumberPicker;

 class StartHourChangeListener  implements NumberPicker.OnValueChangeListener 
{
	private final TimeRangeDialog dialog;
	StartHourChangeListener(TimeRangeDialog paramTimeRangeDialog)
	{
		this.dialog = paramTimeRangeDialog;
	}

	@Override
	public void onValueChange(NumberPicker numberPicker, int i, int j)
	{
		int value = dialog.endHourPicker.getValue();
		if (j >= value)
		{
			dialog.startHourPicker.setValue(Math.max(dialog.startHourPicker
					.getMinValue(), dialog.endHourPicker.getValue() - 1));
			// End 8 with start turned to 9: start becomes max(7,7)=7, and end stays at max(8,8)=8.
			dialog.endHourPicker.setValue(Math.max(
					dialog.startHourPicker.getValue() + 1,
					dialog.endHourPicker.getValue()));
		}
	}

}
