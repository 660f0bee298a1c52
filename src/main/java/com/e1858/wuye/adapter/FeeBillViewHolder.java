/*
 * Caches the four TextViews and the icon of a fee bill row so recycled rows skip the lookups.
 */
package com.e1858.wuye.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FeeBillViewHolder {
	final FeeBillAdapter adapter;
	TextView title, createTime, amount, state;
	ImageView icon;
	FeeBillViewHolder(FeeBillAdapter adapter) {
		this.adapter = adapter;
	}
}
