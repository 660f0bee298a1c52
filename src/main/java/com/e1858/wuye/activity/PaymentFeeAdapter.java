/*
 * Lists the activity's fees list, reading it on every call instead of keeping a copy, so counts
 * and rows follow that list. Each row shows the fee description, the amount after a currency sign,
 * and a checkbox bound to the fee's isChecked flag through FeeCheckedListener.
 */
package com.e1858.wuye.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.e1858.wuye.R;

class PaymentFeeAdapter extends BaseAdapter {
	final PropertyPaymentActivity activity;
	
	PaymentFeeAdapter(PropertyPaymentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.fees.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.fees.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		FeeViewHolder viewHolder = null;
		// A fresh row inflates property_payment_item2 and caches its three views; a recycled row
		// takes the holder from its tag.
		if (view == null)
		{
			viewHolder = new FeeViewHolder(activity);
			view = LayoutInflater.from(activity).inflate(R.layout.property_payment_item2, null);
			viewHolder.descriptionView = ((TextView)view.findViewById(R.id.payment_item_view));
			viewHolder.checkBox=((CheckBox)view.findViewById(R.id.payment_choose_view));
			viewHolder.amountView = ((TextView)view.findViewById(R.id.payment_money_view));
			view.setTag(viewHolder);
		} 
		else
		{
			viewHolder = (FeeViewHolder)view.getTag();
		}
		viewHolder.descriptionView.setText(activity.fees.get(position).getEdescription());
		viewHolder.amountView.setText("￥" + activity.fees.get(position).getAmount());
		
		// The old listener is removed before setChecked. Otherwise, restoring a recycled row's
		// state would fire the previous row's FeeCheckedListener and overwrite that fee's flag.
		viewHolder.checkBox.setOnCheckedChangeListener(null);
		viewHolder.checkBox.setChecked(activity.fees.get(position).getIsChecked() == 1);
		// The drawable is set by hand to follow the flag: 1 shows selected, any other value shows
		// select_none.
		if (activity.fees.get(position).getIsChecked() == 1)
		{
			viewHolder.checkBox.setButtonDrawable(R.drawable.selected);
		}
		else
		{
			viewHolder.checkBox.setButtonDrawable(R.drawable.select_none);
		}
		
		// A new listener on each bind captures this row's position, so a click updates the right
		// fee even after the view has been recycled.
		viewHolder.checkBox.setOnCheckedChangeListener(new FeeCheckedListener(this,position));
		return view;
	}
}
