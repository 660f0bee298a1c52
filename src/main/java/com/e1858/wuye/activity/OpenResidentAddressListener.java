/*
 * On click, starts SwitchResidentAddressActivity for a result. The result returns to
 * AddCommissionActivity tagged with request code 101.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.view.View;

class OpenResidentAddressListener implements View.OnClickListener {
	
	final AddCommissionActivity activity;
	
	OpenResidentAddressListener(AddCommissionActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
      Intent intent = new Intent(activity.getApplicationContext(), SwitchResidentAddressActivity.class);
      activity.startActivityForResult(intent, 101);
	}

}
