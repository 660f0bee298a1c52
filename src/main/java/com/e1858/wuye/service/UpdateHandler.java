/*
 * Runs the download task's result messages on the thread where UpdateService created it, and
 * updates notification 0. For what 0 with forceUpdate set, it cancels the notification, installs
 * the APK through ApkUtils and exits the app through AppManager. For what 0 without forceUpdate,
 * it turns the notification into an entry whose PendingIntent opens the APK as an Android package
 * archive. For what 1, it shows a failure text. Every message, including unknown codes, reaches
 * stopSelf at the end.
 */
package com.e1858.wuye.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.e1858.common.app.AppManager;
import com.e1858.utils.ApkUtils;
import com.e1858.wuye.R;

 class UpdateHandler extends Handler {

	 
	 final  UpdateService  service;
	 
	 UpdateHandler(UpdateService service2) {
		 service = service2;
	}



		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				//如果是强制状态，关闭通知并安装新包，然后结束以前的APP
				if(service.forceUpdate){
					//关闭通知栏的图标
					service.notificationManager.cancel(0);
					//结束服务
					service.stopService(service.activityIntent);
					//安装新的APK并立即打开
					ApkUtils.installApk(service, service.apkFile.getAbsolutePath());
					//结束所有的以前的APP
					AppManager.getInstance().exitApp();
					//更新通知栏
					service.notification.setLatestEventInfo(service, service.getResources().getString(R.string.app_name), "下载完成,点击安装。", service.pendingIntent);
					// This reposts the notification cancelled above with the completion text. It
					// still carries the activity pendingIntent from onStartCommand, not an
					// installer intent.
					service.notificationManager.notify(0, service.notification);
					//结束服务
					service.stopService(service.activityIntent);
					
				}else{
					// Auto-cancel removes the entry once the user taps it.
					service.notification.flags |= Notification.FLAG_AUTO_CANCEL;
					Uri uri = Uri.fromFile(service.apkFile);
					//安装程序
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(uri, "application/vnd.android.package-archive");
					// This overwrites the service's shared pendingIntent, which pointed at the
					// launching activity, so tapping the notification now opens the installer.
					service.pendingIntent = PendingIntent.getActivity(service, 0, intent, 0);
					// 设置默认声音
					service.notification.defaults = Notification.DEFAULT_SOUND;  //声音
					
					//更新通知栏
					service.notification.setLatestEventInfo(service, service.getResources().getString(R.string.app_name), "下载完成,点击安装。", service.pendingIntent);
					service.notificationManager.notify(0, service.notification);
					//结束服务
					service.stopService(service.activityIntent);
					//更新通知栏
					service.notification.setLatestEventInfo(service, service.getResources().getString(R.string.app_name), "下载完成,点击安装。", service.pendingIntent);
					service.notificationManager.notify(0, service.notification);
					//结束服务
					service.stopService(service.activityIntent);
					
				}
				
				
	            
				break;

			case 1:
				// Failure keeps the pendingIntent from onStartCommand, so tapping returns to the
				// launching activity.
				service.notification.setLatestEventInfo(service, service.getResources().getString(R.string.app_name), "下载失败", service.pendingIntent);
				service.notificationManager.notify(0, service.notification);
				//结束服务
				service.stopService(service.activityIntent);
				break;

			// Unknown codes change nothing and only fall through to stopSelf.
			default:
				break;
			}

			//结束服务
			service.stopSelf();
		}
	}
