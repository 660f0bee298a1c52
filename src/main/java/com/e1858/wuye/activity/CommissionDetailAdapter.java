/*
 * Shows a list of CommissionResponse entries as chat-card rows, each with a creator name, a time
 * formatted to the minute, and the content. getView inflates chat_card_item only when no recycled
 * row is given. It caches the three TextViews in a CommissionDetailViewHolder that is stored as
 * the row's tag, then fills them for the position.
 */
package com.e1858.wuye.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.utils.DateUtil;
import com.e1858.utils.StringUtils;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.CommissionResponse;

import java.util.List;

class CommissionDetailAdapter extends BaseAdapter {

	final CommissionDetailActivity activity;
	private Context context;
	private List<CommissionResponse> commissions;

	/**
	 * The list is kept by reference, and getCount and getView read it each time they run, so it
	 * must not be null.
	 */
	public CommissionDetailAdapter(CommissionDetailActivity commissiondetailactivity,
			Context c, List list) {
		super();
		activity = commissiondetailactivity;
		context = c;
		commissions = list;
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
	public View getView(int position, View v, ViewGroup parent) {
		CommissionDetailViewHolder holder = null;
		// A null convertView means there is no recycled row, so a new row is inflated and its
		// holder is attached as the tag. Otherwise the tag's holder is reused, which skips the
		// findViewById lookups.
		if(v == null){
			holder = new CommissionDetailViewHolder(activity);
			v = LayoutInflater.from(context).inflate(R.layout.chat_card_item, null);
			holder.timeText = (TextView) v.findViewById(R.id.chat_card_item_time);
			holder.contentText = (TextView) v.findViewById(R.id.chat_card_item_content);
			holder.nameText = (TextView) v.findViewById(R.id.chat_card_item_name);
			v.setTag(holder);
		}else{
			holder = (CommissionDetailViewHolder) v.getTag();
		}
		// An empty creator name shows the fixed label 物业客服 instead.
		if(StringUtils.isEmpty(commissions.get(position).getCreatorName())){
			
			holder.nameText.setText("物业客服");
		}else{
			holder.nameText.setText(commissions.get(position).getCreatorName());
		}
		holder.timeText.setText(DateUtil.formatToMinute(commissions.get(position).getCreateTime()));
		holder.contentText.setText(commissions.get(position).getContent());
		return v;
	}

}
