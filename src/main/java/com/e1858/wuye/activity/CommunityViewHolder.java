/*
 * Caches the name and address TextViews of one community row; CommunityAdapter keeps the holder in
 * the row's tag for reuse.
 */
package com.e1858.wuye.activity;

import android.widget.TextView;

class CommunityViewHolder {
	
	final CommunityAdapter adapter;
	
	CommunityViewHolder(CommunityAdapter adapter)
	{
		this.adapter=adapter;
	}
	
	TextView nameView;
	TextView addressView;

}
