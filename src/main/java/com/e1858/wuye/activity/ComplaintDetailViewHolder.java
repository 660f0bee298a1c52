/*
 * A per-row cache of a chat card's time, name and content TextViews. ComplaintDetailAdapter keeps
 * it as the row view's tag.
 */
package com.e1858.wuye.activity;

import android.widget.TextView;

class ComplaintDetailViewHolder {

	TextView timeText;
	TextView nameText;
	TextView contentText;
	final ComplaintDetailActivity activity;
	
	ComplaintDetailViewHolder(ComplaintDetailActivity complaintdetailactivity) {
		super();
		activity = complaintdetailactivity;
	}
}
