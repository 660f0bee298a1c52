package com.teldalia.kt.http;

import android.content.Context;

import com.androidquery.callback.c;
import com.androidquery.callback.d;
import com.teldalia.kt.utils.Logger;

import java.io.File;

class FileCallback extends c {

	private final ResultCallback callback;
	private final Context context;

	FileCallback(ResultCallback callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void a(String url, Object object,
			d status) {
		onFileLoaded(url, (File) object, status);
	}

	public void onFileLoaded(String url, File file, d status) {
		super.a(url, (Object) file, status);
		if (file != null) {
			Logger.info("tag", file.toString());
			callback.onResult("sdfd");
		} else {
			HttpHelper.onRequestFailed(status, context, null);
		}
	}

}
