/*
 * Caches one payment row's icon, name and description views so a recycled row needs no new
 * lookups.
 */
package com.e1858.common.app;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	ImageView icon;
	TextView description;
	TextView name;
	final PaymentMethodActivity activity;
	
	ViewHolder(PaymentMethodActivity paramPaymentMethodActivity) {
		activity = paramPaymentMethodActivity;
	}
}
