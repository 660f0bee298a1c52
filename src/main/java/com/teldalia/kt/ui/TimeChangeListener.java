/*
 * Notified with a new integer time through onTimeChanged.
 */
package com.teldalia.kt.ui;

public interface TimeChangeListener {	
	public void onTimeChanged(int time);
}
