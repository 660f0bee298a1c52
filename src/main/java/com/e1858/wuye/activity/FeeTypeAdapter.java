/*
 * Supplies rows for the fee type list on the payment home screen, one row per FeeType, each with a
 * title and icon chosen by the type's ID. Rows are recycled through a PaymentTypeViewHolder stored
 * as the view's tag. Every bind attaches a new FeeTypeItemClickListener that carries the row
 * position.
 */
package com.e1858.wuye.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.FeeType;

import java.util.List;

/**
 * 缴费类型列表项适配器。每个缴费类型列表项由图标和标题组成。
 * 
 */
class FeeTypeAdapter extends BaseAdapter {
	
	final PaymentMainActivity activity;

	/** 缴费类型集合 */
	List<FeeType> feeTypes;

	/**
	 * 构造器
	 * 
	 * @param activity 缴费首页Activity
	 * @param feeTypes 缴费类型集合
	 */
	public FeeTypeAdapter(PaymentMainActivity activity, List feeTypes) {
		this.activity = activity;
		this.feeTypes = feeTypes;
	}

	public int getCount() {
		return feeTypes.size();
	}

	public Object getItem(int position) {
		return feeTypes.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the item ID, so an item's ID changes if items before it are
		// added or removed.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		PaymentTypeViewHolder viewHolder;
		// A row is inflated and its views looked up only when there is no recycled view; otherwise
		// the holder stored in the tag gives the views without another findViewById.
		if (convertView == null) {
			viewHolder = new PaymentTypeViewHolder(activity);
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.payment_list_item, null);
			viewHolder.iconView = (ImageView) convertView
					.findViewById(R.id.type_icon);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.type_title);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PaymentTypeViewHolder) convertView.getTag();
		}
		FeeType feeType = feeTypes.get(position);
		// IDs 1 to 4 each set a title and icon, for example ID 4 gives the gas fee title and icon;
		// any other ID matches no case and sets neither here.
		switch (feeType.getID()) {
		case 1:
			viewHolder.titleView.setText("物业费");
			viewHolder.iconView.setBackgroundResource(R.drawable.small_icon_property);
			break;
		case 4:
			viewHolder.titleView.setText("燃气费");
			viewHolder.iconView
					.setBackgroundResource(R.drawable.small_icon_gas);
			break;
		case 2:
			viewHolder.titleView.setText("水费");
			viewHolder.iconView.setBackgroundResource(R.drawable.small_icon_water);
			break;
		case 3:
			viewHolder.titleView.setText("电费");
			viewHolder.iconView.setBackgroundResource(R.drawable.small_icon_electricity);
			break;
		}
		convertView.setOnClickListener(new FeeTypeItemClickListener(this, position));
		return convertView;
	}

}
