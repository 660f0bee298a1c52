/*
 * Broadcast receiver that passes the intent to WakeLockManager.handleConnectivityChange only while
 * AppUtil.enabled is true.
 */
package com.teldalia.kt.longsocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.teldalia.kt.utils.AppUtil;

public class SavReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
        Log.e("tag","当前的service:"+AppUtil.enabled);
        // When the flag is false the broadcast is only logged.
        if (AppUtil.enabled) {
            WakeLockManager.handleConnectivityChange(context, intent);
        }
	}
	
	
}
