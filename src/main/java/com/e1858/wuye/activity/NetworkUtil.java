package com.e1858.wuye.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.e1858.common.app.BaseApplication;
import com.e1858.wuye.MainApplication;

/**
 * The network check of the property app's screens, and the flag that tells the screens and the
 * Mine tab to reload their data when they are shown again.
 */
class NetworkUtil {

	static boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	static boolean needRefresh() {
		return ((MainApplication) BaseApplication.getInstance()).needsRefresh();
	}

	static void setNeedRefresh(boolean needRefresh) {
		((MainApplication) BaseApplication.getInstance()).setNeedsRefresh(needRefresh);
	}
}
