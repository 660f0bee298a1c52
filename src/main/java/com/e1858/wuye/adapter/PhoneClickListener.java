/*
 * Shows CallDialog for the clicked row's phone number, read from the adapter's list when the click
 * happens.
 */
package com.e1858.wuye.adapter;

import android.view.View;

import com.e1858.common.CallDialog;

class PhoneClickListener implements View.OnClickListener {
	final PhoneAdapter adapter;
	final int position;
	
	PhoneClickListener(PhoneAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		CallDialog.show(adapter.context, adapter.phones.get(position).getPhone());
	}

}
