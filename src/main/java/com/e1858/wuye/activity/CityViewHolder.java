/*
 * Holds the heading and name TextViews of one city row, so CityListAdapter can rebind a recycled
 * row without looking the views up again.
 */
package com.e1858.wuye.activity;

import android.widget.TextView;

class CityViewHolder {
	
	final CityListAdapter adapter;
	
	CityViewHolder(CityListAdapter adapter)
	{
		this.adapter=adapter;
	}
	
	TextView sortView;
	TextView nameView;

}
