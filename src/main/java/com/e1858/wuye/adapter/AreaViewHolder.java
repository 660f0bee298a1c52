/*
 * Caches the name TextView of an area row so recycled rows skip findViewById.
 */
package com.e1858.wuye.adapter;

import android.widget.TextView;

class AreaViewHolder {
	final AreaAdapter adapter;
	TextView name;
	
	AreaViewHolder(AreaAdapter adapter) {
		this.adapter = adapter;
	}
}
