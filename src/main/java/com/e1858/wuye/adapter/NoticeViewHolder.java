/*
 * Caches the title, time and view-count text views of one notice row for NoticeAdapter, tied to
 * the adapter that created it.
 */
package com.e1858.wuye.adapter;

import android.widget.TextView;

class NoticeViewHolder {

	final NoticeAdapter owner;
	
	TextView titleView;
	TextView timeView;
	TextView viewCountView;
	
	NoticeViewHolder(NoticeAdapter owner){
		this.owner = owner;
	}
}
