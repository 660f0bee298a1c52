/*
 * Shows Convenient listings as rows of name, address and phone. ConvenienceClickListener reads
 * this adapter's context and list fields directly, and each bound row gets one for its position.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.Convenient;

import java.util.List;

/**
 * Convenience listings: name, address and phone of each; a tap opens the listing's detail.
 */
public class ConvenienceAdapter extends BaseAdapter {
	Context context;
	List<Convenient> conveniences;

	public ConvenienceAdapter(Context context, List<Convenient> conveniences) {
		this.context = context;
		this.conveniences = conveniences;
	}

	@Override
	public int getCount() {
		return conveniences.size();
	}

	@Override
	public Object getItem(int position) {
		return conveniences.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when none is offered for reuse; a reused row has its three texts
		// overwritten below.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.convenience_info_item, null);
		}
		Convenient convenient = conveniences.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(convenient.getName());
		((TextView) convertView.findViewById(R.id.address)).setText(convenient.getAddress());
		((TextView) convertView.findViewById(R.id.phone)).setText(convenient.getPhone());
		// Replaced on each bind, since a reused row now stands for a different position.
		convertView.setOnClickListener(new ConvenienceClickListener(this, position));
		return convertView;
	}
}
