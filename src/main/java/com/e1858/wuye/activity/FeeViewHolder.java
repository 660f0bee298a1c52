/*
 * Caches the checkbox, description and amount views of one fee row, so PaymentFeeAdapter can
 * rebind a recycled row without lookups.
 */
package com.e1858.wuye.activity;

import android.widget.CheckBox;
import android.widget.TextView;

class FeeViewHolder {
	
	final PropertyPaymentActivity activity;
	
	FeeViewHolder(PropertyPaymentActivity activity)
	{
		this.activity = activity;
	}
	
	
	CheckBox checkBox;  
	TextView descriptionView;
	TextView amountView;

}
