/*
 * Shows communities as rows of name and address with no click handling; each call reads the
 * caller's list directly, so the count and row text follow that list's current contents.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.Community;

import java.util.List;

public class CommunityAdapter extends BaseAdapter {
	private Context context;
	private List<Community> communities;

	public CommunityAdapter(Context context, List<Community> communities) {
		this.context = context;
		this.communities = communities;
	}

	@Override
	public int getCount() {
		return communities.size();
	}

	@Override
	public Object getItem(int position) {
		return communities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position stands in as the ID, so it identifies a row only until the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommunityViewHolder holder;
		if (convertView == null) {
			holder = new CommunityViewHolder(this);

			// Inflating with a null parent drops the layout params of the item's root element.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.community_item, null);
			// The layout's name and address views carry the name and the address.
			holder.name = (TextView) convertView
					.findViewById(R.id.community_name_view);
			holder.address = (TextView) convertView
					.findViewById(R.id.address_view);

			convertView.setTag(holder);
		}

		// Both paths read the holder from the tag, so a fresh row and a recycled row bind the same
		// way.
		holder = (CommunityViewHolder) convertView.getTag();

		holder.name.setText(communities.get(position).getName());
		holder.address.setText(communities.get(position).getAddress());

		return convertView;
	}

}
