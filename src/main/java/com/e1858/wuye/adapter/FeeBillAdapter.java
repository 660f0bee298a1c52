/*
 * Lists fee bills as rows with a type icon, type name, payment state label, amount after a
 * currency sign, and creation time. The fee type's ID picks the icon and the bill's state picks
 * the label, both through switches on small integer codes. Each bind sets a FeeBillClickListener
 * that opens the payment record detail for that row.
 */
package com.e1858.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.utils.DateUtil;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.FeeBill;

import java.util.List;

public class FeeBillAdapter extends BaseAdapter {
	/**
	 * Package-private so FeeBillClickListener can reach the bills and the context on click.
	 */
	List<FeeBill> feeBills;
	Context context;
	
	public FeeBillAdapter(Context context, List<FeeBill> feeBills) {
		this.context = context;
		this.feeBills = feeBills;
	}

	@Override
	public int getCount() {
		return feeBills.size();
	}

	@Override
	public Object getItem(int position) {
		return feeBills.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FeeBillViewHolder holder;
		if (convertView == null) {
			holder = new FeeBillViewHolder(this);
			
			convertView = LayoutInflater.from(context).inflate(R.layout.bill_details_item, null);
			holder.title = (TextView) convertView.findViewById(R.id.bill_details_item_title);
			holder.createTime = (TextView) convertView.findViewById(R.id.bill_details_item_createtime);
			holder.amount = (TextView) convertView.findViewById(R.id.bill_details_item_amount);
			holder.state = (TextView) convertView.findViewById(R.id.bill_details_item_state);
			holder.icon = (ImageView) convertView.findViewById(R.id.fee_icon);
			
			convertView.setTag(holder);
		}
		
		holder = (FeeBillViewHolder) convertView.getTag();
		
		// The bill's fee type must be non-null, since it is dereferenced here and again for the
		// title. IDs 1 to 4 each set one background drawable; any other ID sets none.
		switch(feeBills.get(position).getFeeType().getID()){
		case 1: 
			holder.icon.setBackgroundResource(R.drawable.img_prepropertyfees);
			break;
		case 2:
			holder.icon.setBackgroundResource(R.drawable.img_waterfees);
			break;
		case 3:
			holder.icon.setBackgroundResource(R.drawable.img_electricityfees);
			break;
		case 4:
			holder.icon.setBackgroundResource(R.drawable.img_gasfees);
			break;
		}
		holder.title.setText(feeBills.get(position).getFeeType().getName());
		// States 1, 2 and 3 each set one fixed label; any other value leaves the text as it was.
		switch(feeBills.get(position).getState()){
		case 1:
			holder.state.setText("已支付");
			break;
		case 2:
			holder.state.setText("未支付");
			break;
		case 3:
			holder.state.setText("已关闭");
			break;
		}
		// The amount is appended in its default string form, with no rounding or formatting added
		// here.
		holder.amount.setText("￥" + feeBills.get(position).getAmount());
		holder.createTime.setText(DateUtil.formatToMinute(feeBills.get(position).getCreateTime()));
		
		// Rebound every time so a recycled row opens the bill at its current position.
		convertView.setOnClickListener(new FeeBillClickListener(this, position));
		return convertView;
	}

}
