/*
 * Copies one fee row's checkbox state into PropertyPaymentActivity.fees as 1 or 0, at the position
 * fixed when the listener was created, then lets the activity react.
 */
package com.e1858.wuye.activity;

import android.widget.CompoundButton;

import com.e1858.wuye.R;

class FeeCheckedListener implements CompoundButton.OnCheckedChangeListener {
	
	final PaymentFeeAdapter adapter;
	final int position;
	
	FeeCheckedListener(PaymentFeeAdapter adapter,int position)
	{
		this.adapter=adapter;
		
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		if (isChecked)
		{
			adapter.activity.fees.get(this.position).setIsChecked(1);
            }
                
		else{
			adapter.activity.fees.get(this.position).setIsChecked(0);
		}
            // If any fee is now unchecked, the select-all box is drawn unselected.
            // onFeeCheckChanged runs in every case, after the flag has been stored.
            if (!adapter.activity.isAllChecked())
            {
            	adapter.activity.selectAllCheckBox.setButtonDrawable(R.drawable.select_none);
            }
            adapter.activity.onFeeCheckChanged();
            }
	}
