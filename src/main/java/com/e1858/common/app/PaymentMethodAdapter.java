/*
 * List adapter over the activity's paymentMethods list. Count and items come straight from that
 * list, and each item id equals its position. getView inflates the row layout only when there is
 * no view to recycle. It caches the row's three child views in a ViewHolder stored as the view's
 * tag, then fills them from the item at that position.
 */
package com.e1858.common.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.common.LayoutIds;
import com.e1858.common.ViewIds;

class PaymentMethodAdapter extends BaseAdapter {
	final PaymentMethodActivity activity;

	PaymentMethodAdapter(PaymentMethodActivity paramPaymentMethodActivity) {
		activity = paramPaymentMethodActivity;
	}

	public int getCount() {
		return this.activity.paymentMethods.size();
	}

	public Object getItem(int paramInt) {
		return this.activity.paymentMethods.get(paramInt);
	}

	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		ViewHolder localViewHolder;
		// A null convertView means a new row must be built; otherwise the holder kept in its tag
		// is reused, which skips repeated findViewById lookups.
		if (paramView == null) {
			localViewHolder = new ViewHolder(this.activity);
			paramView = LayoutInflater.from(this.activity).inflate(
					LayoutIds.wuye_cm_payment_method_item, null);
			localViewHolder.icon = ((ImageView) paramView.findViewById(ViewIds.icon));
			localViewHolder.name = ((TextView) paramView.findViewById(ViewIds.name));
			localViewHolder.description = ((TextView) paramView.findViewById(ViewIds.edescription));
			paramView.setTag(localViewHolder);
		} else {
			localViewHolder = (ViewHolder) paramView.getTag();
		}
		// The icon resource is applied as the view's background, not as its image source.
		localViewHolder.icon.setBackgroundResource(this.activity.paymentMethods
				.get(paramInt).getIconRes());
		localViewHolder.name.setText(this.activity.paymentMethods.get(paramInt)
				.getName());
		localViewHolder.description.setText(this.activity.paymentMethods
				.get(paramInt).getDescription());
		// A new listener is attached on every bind, so a recycled row clicks with its current
		// position, not the position it was first built for.
		paramView.setOnClickListener(new PaymentItemClickListener(this,
				paramInt));
		return paramView;
	}
}
