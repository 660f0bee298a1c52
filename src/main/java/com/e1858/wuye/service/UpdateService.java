/*
 * Started service that downloads an update APK to external storage and shows progress in
 * notification 0. onStartCommand reads the download URL, the class name of the activity to return
 * to and a force-update flag from the intent. It then builds the notification and its
 * PendingIntent and starts a DownloadTask thread. That task calls downloadFile, which streams the
 * body into apkFile and refreshes the percentage, then posts to handler. UpdateHandler then reads
 * the package-private fields (apkFile, notification, pendingIntent, forceUpdate, activityIntent)
 * and stops the service, so these fields must be set before the thread starts.
 */
package com.e1858.wuye.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;

import com.e1858.wuye.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressLint("HandlerLeak") public class UpdateService extends Service {

	String downloadUrl;
	private String currentActivity;
	/**
	 * Stays null when external storage is not mounted, and DownloadTask then fails with what 1.
	 */
	File downloadDir =  null;
	File apkFile =  null;
	NotificationManager notificationManager = null;
	Notification notification = null;
	Intent activityIntent = null;
	PendingIntent pendingIntent = null;
	boolean forceUpdate = false;
	
	
	/**
	 * Created while the service is constructed, so it binds to that thread's Looper and
	 * handleMessage does not run on the download thread.
	 */
	Handler handler = new UpdateHandler(this);


	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}


	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {		
		downloadUrl = intent.getStringExtra("download_url");
		currentActivity = intent.getStringExtra("currentActivity");
		forceUpdate = intent.getBooleanExtra("forceUP", false);
		// 获得SDCard路径
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) { 
			downloadDir = new File(Environment .getExternalStorageDirectory(), "app/download/"); 
			apkFile = new File(downloadDir.getPath(), "WuYe_App.apk");	
		} 		 
		notificationManager = (NotificationManager) getSystemService(android.app.Service.NOTIFICATION_SERVICE);
		notification = new Notification();	
		activityIntent = new Intent().setClassName(this, currentActivity);
		pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, activityIntent, 0);
		notification.icon = R.drawable.icon_bar;
		notification.tickerText = "畅享生活";
		notification.setLatestEventInfo(UpdateService.this, getResources().getString(R.string.app_name), "0%", pendingIntent);		
		notificationManager.notify(0 ,notification);
		new Thread(new DownloadTask(this)).start();
		// Started again after its process is killed, it is handed the same intent, not null.
		return START_REDELIVER_INTENT;
	}

	public long downloadFile(String remoteFilePath, File localFile) throws Exception {
		HttpURLConnection urlConn = null;
		InputStream inputStream = null;
		FileOutputStream fos = null;
		//记录已经下载的文件长度
		long downloadSize = 0;
		int oldpercent = 0;
		try {
			URL url = new URL(remoteFilePath);
			urlConn = (HttpURLConnection) url.openConnection();
			urlConn.setRequestProperty("User-Agent", "PacificHttpClient");
			// Connect timeout is 10 s and read timeout is 20 s, both given in milliseconds.
			urlConn.setConnectTimeout(10 * 1000);
			urlConn.setReadTimeout(20 * 1000);
			// Total size, used as the denominator of the progress percentage.
			int length = urlConn.getContentLength();


			int statusCode = urlConn.getResponseCode();

			// Only 404 is rejected here. For other status codes of 400 and above, getInputStream
			// throws instead.
			if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
				throw new Exception("fail!");
			}
			inputStream = urlConn.getInputStream();
			// Passing false truncates any APK left from an earlier download.
			fos = new FileOutputStream(localFile, false);
			byte[] buffer = new byte[4096];
			// 读取到的数据长度
			int len;
			// 累计下载的文件长度
			while ((len = inputStream.read(buffer)) > 0) {
				fos.write(buffer, 0, len);
				downloadSize += len;
				int percent = (int) ((downloadSize * 100) / length);
				// 每增加10%才更新一次通知
				if (0 == oldpercent || (percent - 10) > oldpercent) {
					oldpercent += 10;
					// 更新notification中的内容
					notification
							.setLatestEventInfo(
									UpdateService.this,
									"正在下载",
									percent + "%",
									pendingIntent);

					notificationManager.notify(0, notification);
				}

			}

		} finally {
			// Cleanup runs on success and on failure, and any exception still propagates to
			// DownloadTask.
			if (urlConn != null)
				urlConn.disconnect();
			if (inputStream != null)
				inputStream.close();
			if (fos != null)
				fos.close();
		}
		// Returns the bytes written, which is 0 for an empty body.
		return downloadSize;
	}


}
