/*
 * Renders picker hour values as zero-padded on-the-hour labels, e.g. 7 becomes 07:00 and 20
 * becomes 20:00.
 */
package com.e1858.widget;

import net.simonvt.numberpicker.NumberPicker;

class  HourFormatter implements NumberPicker.Formatter 
{
	 private final TimeRangeDialog dialog;

	    HourFormatter(TimeRangeDialog paramTimeRangeDialog)
	{
		this.dialog = paramTimeRangeDialog;
	}

	@Override
	public String format(int i)
	{
		return  String.format("%02d:00", Integer.valueOf(i));
	}

}
