/*
 * A per-row cache of a chat card's time, name and content TextViews. CommissionDetailAdapter keeps
 * it as the row view's tag.
 */
package com.e1858.wuye.activity;

import android.widget.TextView;

class CommissionDetailViewHolder {
	TextView timeText;
	TextView nameText;
	TextView contentText;
	final CommissionDetailActivity activity;
	
	CommissionDetailViewHolder(CommissionDetailActivity commissiondetailactivity) {
		super();
		activity = commissiondetailactivity;
	}

}
