/*
 * When clicked, opens SwitchResidentAddressActivity for a result under request code 101. The
 * activity launches it, so the result comes back to that activity.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.view.View;

/**
 * 打开入住地址页面的单击事件处理器
 * 
 */
class PropertyAddressClickListener implements View.OnClickListener {
	
	final PropertyPaymentActivity activity;

	PropertyAddressClickListener(PropertyPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 跳转到入住地址页面
		Intent intent = new Intent(activity.getApplicationContext(),
				SwitchResidentAddressActivity.class);
		activity.startActivityForResult(intent,
				101);
	}
}
