// Stand-in for the Getui push SDK (not served on Maven Central; its push server cannot be had):
// keeps whether push is on, and no message ever arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager instance = new PushManager();
	private boolean on;

	public static PushManager getInstance() {
		return instance;
	}

	public void turnOnPush(Context context) {
		on = true;
	}

	public void turnOffPush(Context context) {
		on = false;
	}
}
