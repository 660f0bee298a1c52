/*
 * Caches the name and address TextViews of a community row for reuse on recycling.
 */
package com.e1858.wuye.adapter;

import android.widget.TextView;

class CommunityViewHolder {
	final CommunityAdapter adapter;
	TextView name, address;
	
	CommunityViewHolder(CommunityAdapter adapter) {
		this.adapter = adapter;
	}
}
