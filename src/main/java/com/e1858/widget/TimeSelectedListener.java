/*
 * Declares a callback that receives the chosen date and hour range as one string.
 */
package com.e1858.widget;

public interface TimeSelectedListener {
	public void onTimeSelected(String data);
}
