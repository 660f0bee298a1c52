/*
 * Holds one lazily created Baidu map manager for the process.
 */
package com.teldalia.kt.app;

import android.app.Application;

import com.baidu.mapapi.BMapManager;
import com.teldalia.kt.utils.Logger;

public class MapManagerHolder {
	private static BMapManager mapManager = null;

	public static BMapManager getMapManager(Application app) {
		// Created and initialised only on the first call; later calls return the same instance and
		// ignore their app argument.
		if (mapManager == null) {
			mapManager = new BMapManager(app);
			Logger.info("tag", "Application onCreate");
			mapManager.init(null);
		}
		return mapManager;
	}
}
