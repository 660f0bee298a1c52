/*
 * Lists commission records as rows of a bracketed type name plus content and a creation time
 * formatted to the minute. Rows reuse a CommissionViewHolder kept in the view tag, and each bind
 * attaches a CommissionClickListener for the row's position that opens the detail screen.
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
import com.e1858.wuye.protocol.http.Commission;

import java.util.List;

public class CommissionAdapter extends BaseAdapter {
	/**
	 * Package-private so CommissionClickListener can read the context and the list when a row is
	 * clicked.
	 */
	List<Commission> commissions;
	Context context;
	
	public CommissionAdapter(Context context, List<Commission> commissions) {
		this.context = context;
		this.commissions = commissions;
	}

	@Override
	public int getCount() {
		return commissions.size();
	}

	@Override
	public Object getItem(int position) {
		return commissions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommissionViewHolder holder;
		if (convertView == null) {
			holder = new CommissionViewHolder(this);
			
			convertView = LayoutInflater.from(context).inflate(R.layout.complaint_repair_item, null);
			holder.typeAndContent = (TextView) convertView.findViewById(R.id.title);
			holder.createTime = (TextView) convertView.findViewById(R.id.time);
			
			convertView.setTag(holder);
		}
		
		holder = (CommissionViewHolder) convertView.getTag();
		
		// A null type drops the prefix: type name A with content B gives "[A]B", no type gives
		// just "B".
		if (commissions.get(position).getType() != null) {
			holder.typeAndContent.setText("[" + commissions.get(position).getType().getName() + "]" + commissions.get(position).getContent());
		} else {
			holder.typeAndContent.setText(commissions.get(position).getContent());
		}
		
		holder.createTime.setText(DateUtil.formatToMinute(commissions.get(position).getCreateTime()));
		
		// Replaced on each bind because a recycled row now stands for a different position.
		convertView.setOnClickListener(new CommissionClickListener(this, position));
		return convertView;
	}

}
