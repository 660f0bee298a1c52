package com.teldalia.kt.ui;

import java.util.Date;

public interface OnDateSetListener{
	/**
	 * Called with the date that was set.
	 * 
	 * @param date
	 *            The date that was set.
	 */
	void onDateSet(Date date);
}
