/*
 * Lists Community items from a list given at construction. Each row shows the name, with the
 * activity's search keyword highlighted, and the address below it. getCommunity and getItem both
 * index that list by position, and click listeners read the tapped community back through getItem.
 */
package com.e1858.wuye.activity;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.utils.StringUtils;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.Community;

import java.util.List;

class CommunityAdapter extends BaseAdapter {

	private Context context;

	private List<Community> communities;
	
	final SelectCommunityNewActivity activity;

	public CommunityAdapter(SelectCommunityNewActivity activity2,Context context, List communities) {
		
		activity=activity2;
		
		this.context = context;
		// The list is stored by reference, so later changes the caller makes to it change what the
		// adapter reports.
		this.communities = communities;
	}

	public Community getCommunity(int position) {
		return this.communities.get(position);
	}

	@Override
	public int getCount() {
		return this.communities.size();
	}

	@Override
	public Object getItem(int position) {
		return getCommunity(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names a row slot, not a particular community.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		 Community community = this.communities.get(position);
		 // Highlighting is redone on every bind using activity.keyword as it is at that moment, so
		 // rows follow the current keyword whenever they are redrawn.
		 Spannable nameSpannable = StringUtils.highlight(activity.keyword, community.getName(), Boolean.valueOf(false));
		 CommunityViewHolder holder;
		 // A fresh row inflates community_item and caches its two TextViews in a holder; a
		 // recycled row reuses the holder from its tag. Both texts are set afterwards in either
		 // case, so no stale text remains.
		 if (view == null)
		    {
		      view = LayoutInflater.from(this.context).inflate(R.layout.community_item, null);
		      holder = new CommunityViewHolder(this);
		      holder.nameView = (TextView)view.findViewById(R.id.community_name_view);
		      holder.addressView = ((TextView)view.findViewById(R.id.address_view));
		      view.setTag(holder);
		    } 
		  else
		    {
		      holder = (CommunityViewHolder)view.getTag();
		    }
		  holder.nameView.setText(nameSpannable);
		  holder.addressView.setText(community.getAddress()); 
		return view;
	}

}
