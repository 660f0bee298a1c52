/*
 * Shows a list of Complaint records in a list view and opens one on tap. getView reads from the
 * list given to the constructor, fills the row's title with the content and its time with
 * DateUtil.formatToMinute of the creation time. A click starts ComplaintDetailActivity with the
 * complaint's ID.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.utils.DateUtil;
import com.e1858.wuye.R;
import com.e1858.wuye.activity.ComplaintDetailActivity;
import com.e1858.wuye.protocol.http.Complaint;

import java.util.List;

/**
 * 投诉列表: a row shows the complaint and when it was made; a click opens its detail by ID.
 */
public class ComplaintAdapter extends BaseAdapter {
	Context context;
	List<Complaint> complaints;

	public ComplaintAdapter(Context context, List<Complaint> complaints) {
		this.context = context;
		this.complaints = complaints;
	}

	@Override
	public int getCount() {
		return complaints.size();
	}

	@Override
	public Object getItem(int position) {
		return complaints.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A row is inflated only when none is offered for reuse; a reused row's texts are
		// overwritten below.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.complaint_repair_item, null);
		}
		((TextView) convertView.findViewById(R.id.title)).setText(complaints.get(position).getContent());
		((TextView) convertView.findViewById(R.id.time)).setText(
				DateUtil.formatToMinute(complaints.get(position).getCreateTime()));
		// Set again on every bind so that a reused row opens the complaint now at its position.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ComplaintDetailActivity.class);
				intent.putExtra("detail_ID", complaints.get(position).getID());
				context.startActivity(intent);
			}
		});
		return convertView;
	}
}
