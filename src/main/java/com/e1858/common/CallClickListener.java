/*
 * Click handler for the call button in CallDialog. It dismisses the shared dialog, then starts a
 * call to "tel:" followed by the number.
 */
package com.e1858.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CallClickListener implements View.OnClickListener {

	final String phone;
	final Context context;
	
	CallClickListener(String phone, Context context) {
		this.phone = phone;
		this.context = context;
	}
	
	@Override
	public void onClick(View v) {
		// Relies on CallDialog.show having set the static dialog before this click.
		CallDialog.dialog.dismiss();
		String number = "tel:" + phone;
		// ACTION_CALL places the call directly rather than opening the dialer, which needs the
		// CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(number));
		context.startActivity(intent);
	}

}
