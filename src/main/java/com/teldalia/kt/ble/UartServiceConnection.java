/*
 * Links OtaUpdataActiviyt to UartService. When the bind completes it takes the service from
 * LocalBinder, stores it in the activity and initializes Bluetooth. When the service disconnects
 * it clears that field.
 */
package com.teldalia.kt.ble;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class UartServiceConnection implements ServiceConnection {
	final OtaUpdataActiviyt activity;

	UartServiceConnection(OtaUpdataActiviyt updataActiviyt) {
		activity = updataActiviyt;
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder service) {
		activity.uartService = ((LocalBinder) service).getService();
		Log.d("tag", "onServiceConnected mService= "
				+ String.valueOf(activity.uartService));
		// A failed initialize is only logged; uartService stays set even without an adapter.
		if (!activity.uartService.initialize()) {
			Log.e("tag", "Unable to initialize Bluetooth");
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
		activity.uartService = null;
	}
}
