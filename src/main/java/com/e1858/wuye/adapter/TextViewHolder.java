/*
 * Groups the time, title, subtitle and count text views of a row, keeping the SessionInfo that
 * created it as its owner.
 */
package com.e1858.wuye.adapter;

import android.widget.TextView;

class TextViewHolder {
	
	final SessionInfo owner;
	
	TextView timeText,titleText,subtitleText,countText;

	TextViewHolder(SessionInfo owner){
		this.owner = owner;
	}
}
