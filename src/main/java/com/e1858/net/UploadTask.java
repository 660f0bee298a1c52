/*
 * Runnable that uploads one file with the given parameters through NetUtil.uploadFiles. It then
 * posts the outcome to the handler: the server response under the given code, or a failure text
 * under 302.
 */
package com.e1858.net;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.e1858.utils.StringUtils;

import java.io.File;
import java.util.Map;
import java.util.Vector;

final class UploadTask implements Runnable {

	final String filePath;
	final String url;
	final Map params;
	final Handler handler;
	final int what;

	UploadTask(String filePath, String url, Map params, Handler handler,
			int what) {
		this.filePath = filePath;
		this.url = url;
		this.params = params;
		this.handler = handler;
		this.what = what;
	}

	@Override
	public void run() {
		// uploadFiles takes a list of files, so the single path is wrapped in a one-element
		// Vector.
		Vector<File> pathPics = new Vector<File>();
		File pic = new File(filePath);
		pathPics.add(pic);
		String result = NetUtil.uploadFiles(url, params, pathPics);
		// A null or empty response counts as failure and sends code 302 with a "please try again
		// later" message instead of the caller's code.
		if (StringUtils.isEmpty(result)) {
			Message msg = handler.obtainMessage(302, "上传失败,请稍后重试");
			handler.sendMessage(msg);
		} else {
			Log.i("NetUtil", result);
			Message msg = handler.obtainMessage(what, result);
			handler.sendMessage(msg);
		}
	}

}
