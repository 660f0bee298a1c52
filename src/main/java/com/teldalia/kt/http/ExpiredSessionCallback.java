/*
 * Finishes the automatic re-login started when a request reports an expired session. It ignores
 * the login result, shows a reload notice and dismisses the dialog when one was given, then
 * signals completion to the listener.
 */
package com.teldalia.kt.http;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.sdk.love.api.ResultListener;
import com.e1858.wuye.R;

class ExpiredSessionCallback implements ResultCallback {
	private final Dialog dialog;
	private final Context context;
	private final ResultListener listener;

	ExpiredSessionCallback(Dialog dialog, Context context, ResultListener listener) {
		this.dialog = dialog;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onResult(Object result) {
		// The toast is shown only when a dialog was given, so silent requests give no user
		// feedback here.
		if (dialog != null) {
			Toast.makeText(context, context.getResources().getString(R.string.net_overdute_relaod), Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		}
		if (listener != null)
			listener.onComplete();
	}
}
