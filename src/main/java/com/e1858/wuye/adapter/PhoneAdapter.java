/*
 * Lists phone entries as title and number rows; tapping a row hands its number to CallDialog via
 * PhoneClickListener. Rows reuse a PhoneViewHolder kept in the view tag.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.Phone;

import java.util.List;

public class PhoneAdapter extends BaseAdapter {
	/**
	 * Package-private so PhoneClickListener can read the number and context when a row is tapped.
	 */
	List<Phone> phones;
	Context context;
	public PhoneAdapter(Context context, List<Phone> phones) {
		this.context = context;
		this.phones = phones;
	}

	@Override
	public int getCount() {
		return phones.size();
	}

	@Override
	public Object getItem(int position) {
		return phones.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PhoneViewHolder holder;
		if (convertView == null) {
			holder = new PhoneViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.phone_list_item, null);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.phone = (TextView) convertView.findViewById(R.id.content);
			// The icon view is cached, but getView does not set it, so it shows what the layout
			// defines.
			holder.icon = (ImageView) convertView.findViewById(R.id.phone_item_icon);
			
			convertView.setTag(holder);
		}
		
		holder = (PhoneViewHolder) convertView.getTag();
		
		holder.title.setText(phones.get(position).getTitle());
		holder.phone.setText(phones.get(position).getPhone());
		
		// Replaced on each bind so a recycled row dials the number for its current position.
		convertView.setOnClickListener(new PhoneClickListener(this, position));
		return convertView;
	}

}
