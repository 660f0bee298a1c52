/*
 * Caches a commission row's type-and-content and time TextViews for reuse on recycling.
 */
package com.e1858.wuye.adapter;

import android.widget.TextView;

class CommissionViewHolder {
	final CommissionAdapter adapter;
	TextView createTime, typeAndContent;
	
	CommissionViewHolder(CommissionAdapter adapter) {
		this.adapter = adapter;
	}
}
