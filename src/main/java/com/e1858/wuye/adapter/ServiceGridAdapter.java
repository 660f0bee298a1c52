/*
 * Shows service tiles from a list of integer type codes. getView tags each tile with its type and
 * labels it from the service_names array. The adapter is itself the click listener, so onClick
 * reads the type back from the tag. When app.checkLogin allows, it starts the activity
 * ActivityClassNames gives for that type, passing the type and the user ID as a string.
 */
package com.e1858.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.common.ActivityClassNames;
import com.e1858.utils.UserSession;
import com.e1858.wuye.MainApplication;
import com.e1858.wuye.R;

import java.util.List;

/**
 * The services tab's tiles, one a service type; a tile opens the screen ActivityClassNames names
 * for its type (extra "type"), once the user is logged in.
 */
public class ServiceGridAdapter extends BaseAdapter implements View.OnClickListener {
	private final MainApplication app;
	private final Context context;
	private final List<Integer> types;

	public ServiceGridAdapter(MainApplication app, Context context, List<Integer> types) {
		this.app = app;
		this.context = context;
		this.types = types;
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Object getItem(int position) {
		return types.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fast_cmd_gridview_item, null);
			// Attached once, at inflation; a reused tile keeps it, and the tag set below tells it
			// which type the tile now shows.
			convertView.setOnClickListener(this);
		}
		int type = types.get(position);
		convertView.setTag(type);
		String[] names = context.getResources().getStringArray(R.array.service_names);
		((TextView) convertView.findViewById(R.id.fast_grid_textview)).setText(type < names.length ? names[type] : context.getString(R.string.text_bar_child_safe));
		return convertView;
	}

	@Override
	public void onClick(View tile) {
		int type = (Integer) tile.getTag();
		if (app.checkLogin((Activity) context)) {
			Intent intent = new Intent();
			intent.setClassName(context, ActivityClassNames.getActivityClassName(type));
			intent.putExtra("type", type);
			intent.putExtra("user_id", String.valueOf(UserSession.getUserId()));
			context.startActivity(intent);
		}
	}
}
