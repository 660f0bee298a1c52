package com.e1858.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.utils.DateUtil;
import com.e1858.utils.StringUtils;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.Notice;

import java.util.List;

public class NoticeAdapter extends BaseAdapter {

	Context context;
	List<Notice> notices;

	public NoticeAdapter(Context context, List<Notice> notices) {
		this.context = context;
		this.notices = notices;
	}

	@Override
	public int getCount() {
		return notices.size();
	}

	@Override
	public Object getItem(int position) {	
		return notices.get(position);
	}

	@Override
	public long getItemId(int position) {		
		return position;
	}
	
	@Override	
	public View getView(int position, View convertView, ViewGroup parent) {
		NoticeViewHolder viewHolder = null;
		if(convertView==null) {
			viewHolder = new NoticeViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_notice, null);
			viewHolder.titleView = (TextView)convertView.findViewById(R.id.title);
			viewHolder.timeView = (TextView)convertView.findViewById(R.id.time);
			viewHolder.viewCountView = (TextView)convertView.findViewById(R.id.view_count);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (NoticeViewHolder)convertView.getTag();
		}
		
		viewHolder.titleView.setText(notices.get(position).getTitle());
		viewHolder.timeView.setText(DateUtil.formatToMinute(notices.get(position).getSendTime()));
		viewHolder.viewCountView.setText("浏览:"+notices.get(position).getViewCount());		
		if(StringUtils.isEmpty(notices.get(position).getReadTime())){
			convertView.setBackgroundResource(R.drawable.bg_list_button);			
		}else{
			viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.more_gray));
		}
		convertView.setOnClickListener(new NoticeClickListener(this, position));
		return convertView;
	}
}
