package com.e1858.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * What ApiClient calls back: onStart before the packet goes out, onResult with the parsed reply
 * (null when there is none, with the failure's text as the message).
 */
public abstract class ProgressCallback<T> {
	private ProgressDialog progressDialog;

	public abstract void onStart();

	public abstract void onResult(T response, String message);

	public void showProgress(Context context, CharSequence message) {
		progressDialog = ProgressDialog.show(context, null, message);
	}

	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
