/*
 * Background job that creates the download folder and target file, has UpdateService download the
 * APK, and then posts to the service's handler: what 0 after a non-empty download, and what 1
 * after any exception.
 */
package com.e1858.wuye.service;

import android.os.Message;

class DownloadTask implements Runnable {
	final  UpdateService  service;
	
	Message message;
	
	DownloadTask(UpdateService service2) {
		service = service2;
		message = service.handler.obtainMessage();
	}
	
	@Override
	public void run() {
		message.what = 0;
		try {
			// If external storage was not mounted, downloadDir is null. This call then throws, and
			// the task reports what 1.
			if (!service.downloadDir.exists()) {
				service.downloadDir.mkdirs();
			}
			if (!service.apkFile.exists()) {
				service.apkFile.createNewFile();
			}
			long downloadSize = service.downloadFile(service.downloadUrl, service.apkFile);
			// A zero-byte download sends no message, so the handler never runs stopSelf for it.
			if (downloadSize > 0) {
				service.handler.sendMessage(message);
			}				
		} catch (Exception e) {
			e.printStackTrace();
			message.what = 1;
			service.handler.sendMessage(message);
		}
	}		
}
