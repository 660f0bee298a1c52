// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): the engine handle. There is no
// engine to start here, so init only records the listener.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	final Context context;
	MKGeneralListener listener;

	public BMapManager(Context context) {
		this.context = context;
	}

	public boolean init(MKGeneralListener listener) {
		this.listener = listener;
		return true;
	}
}
