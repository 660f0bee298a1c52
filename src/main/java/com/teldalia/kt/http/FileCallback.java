package com.teldalia.kt.http;

import android.content.Context;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.teldalia.kt.utils.Logger;

import java.io.File;

/**
 * AQuery callback used by HttpHelper.uploadFile. It treats the delivered object as the downloaded
 * File and reports success or a request error.
 */
class FileCallback extends AjaxCallback {

	private final ResultCallback callback;
	private final Context context;

	FileCallback(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void callback(String url, Object object,
			AjaxStatus status) {
		// Casts the delivered object to File, so a reply of any other type throws
		// ClassCastException here.
		onFileLoaded(url, (File) object, status);
	}

	public void onFileLoaded(String url, File file, AjaxStatus status) {
		// Runs AQuery's base handling first, then reports the outcome.
		super.callback(url, (Object) file, status);
		if (file != null) {
			Logger.info("tag", file.toString());
			// The callback receives a fixed string, not the file.
			callback.onResult("sdfd");
		} else {
			// Passes no dialog, so the error toast is skipped and the failure is only logged.
			HttpHelper.onRequestFailed(status, context, null);
		}
	}

}
