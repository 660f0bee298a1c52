/*
 * Message handler tied to the all-tracker map activity that handles no message itself and only
 * defers to Handler's default handling.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

class MapHandler extends Handler {
    
    final ActivityAllTrackerLocationBaidu activity;
    
    MapHandler(ActivityAllTrackerLocationBaidu activity) {
        this.activity = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
}
