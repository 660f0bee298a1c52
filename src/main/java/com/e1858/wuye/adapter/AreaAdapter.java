/*
 * Feeds a list of AreaEntity rows to a list widget, each row showing only the entity's name;
 * getView inflates address_list_item for a new row, keeps an AreaViewHolder in the view's tag, and
 * reuses both when the list hands back a recycled view.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.hg.android.widget.CityDBManager.AreaEntity;

import java.util.List;

public class AreaAdapter extends BaseAdapter {
	private Context context;
	private List<AreaEntity> areas;

	public AreaAdapter(Context context, List<AreaEntity> areas) {
		this.context = context;
		this.areas = areas;
	}

	@Override
	public int getCount() {
		return areas.size();
	}

	@Override
	public Object getItem(int location) {
		return areas.get(location);
	}

	@Override
	public long getItemId(int id) {
		// The row position doubles as the ID, so an ID names a row only until the list changes.
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AreaViewHolder holder;
		if (convertView == null) {
			holder = new AreaViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(
					R.layout.address_list_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.area_name);
			convertView.setTag(holder);
		}

		// Both paths read the holder from the tag, so a fresh row and a recycled row bind the same
		// way.
		holder = (AreaViewHolder) convertView.getTag();

		holder.name.setText(areas.get(position).getName());

		return convertView;
	}

}
