/*
 * Keeps a maintenance row's title and time views, so that MaintenanceAdapter looks them up once
 * per inflated row.
 */
package com.e1858.wuye.adapter;

import android.widget.TextView;

class MaintenanceViewHolder {
	
	final MaintenanceAdapter owner;

	TextView titleText,timeText;
	
	MaintenanceViewHolder(MaintenanceAdapter owner){
		this.owner = owner;
	}
}
