/*
 * Caches a phone row's title, number and icon views for reuse on recycling.
 */
package com.e1858.wuye.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PhoneViewHolder {
	final PhoneAdapter adapter;
	TextView title, phone;
	ImageView icon;
	
	PhoneViewHolder(PhoneAdapter adapter) {
		this.adapter = adapter;
	}
}
