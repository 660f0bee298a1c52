/*
 * A click handler that opens CallDialog for the phone number shown in ConvenienceDetailActivity's
 * phoneView. The text is trimmed of surrounding whitespace first.
 */
package com.e1858.wuye.activity;

import android.view.View;

import com.e1858.common.CallDialog;

class ConvenienceDetailCopyListener implements View.OnClickListener {
	final ConvenienceDetailActivity activity;

	ConvenienceDetailCopyListener(ConvenienceDetailActivity convenienceDetailActivity)
	{
		activity = convenienceDetailActivity;
	}
	
	@Override
	public void onClick(View v) {
		CallDialog.show(activity,activity.phoneView.getText().toString().trim());
	}
}
