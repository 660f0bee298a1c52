/*
 * Lists maintenance requests, each row showing a bracketed type label before the content and the
 * creation time formatted to the minute. Rows are recycled through a MaintenanceViewHolder stored
 * in the view tag. Each bind attaches a MaintenanceClickListener that opens the detail screen for
 * that position.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.utils.DateUtil;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.Maintenance;

import java.util.List;

public class MaintenanceAdapter extends BaseAdapter {

	Context context;
	List<Maintenance> maintenances;

	public MaintenanceAdapter(Context context, List<Maintenance> maintenances) {
		this.context = context;
		this.maintenances = maintenances;
	}

	@Override
	public int getCount() {
		return maintenances.size();
	}

	@Override
	public Object getItem(int position) {	
		return maintenances.get(position);
	}

	@Override
	public long getItemId(int position) {		
		return position;
	}
	
	@Override	
	public View getView(int position, View convertView, ViewGroup parent) {
		MaintenanceViewHolder viewHolder = null;
		// Only a new row is inflated and searched for its two text views; a recycled row returns
		// its holder from the tag.
		if(convertView==null) {
			viewHolder = new MaintenanceViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_maintenance, null);
			viewHolder.titleText = (TextView)convertView.findViewById(R.id.title);
			viewHolder.timeText = (TextView)convertView.findViewById(R.id.time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MaintenanceViewHolder)convertView.getTag();
		}
		// A request with no type gets the label "[无]" instead. A request of type "Plumbing" with
		// content "leak" reads "[Plumbing]leak", and an untyped one reads "[无]leak".
		if(maintenances.get(position).getType()!=null) {
			viewHolder.titleText.setText("["+maintenances.get(position).getType().getName()+"]"+maintenances.get(position).getContent());
		} else {
			viewHolder.titleText.setText("[无]"+maintenances.get(position).getContent());
		}
		
		viewHolder.timeText.setText(DateUtil.formatToMinute(maintenances.get(position).getCreateTime()));
		// The listener is replaced on each bind, because recycled rows move between positions.
		convertView.setOnClickListener(new MaintenanceClickListener(this, position));
		return convertView;
	}
}
