package com.teldalia.kt;

import android.content.Intent;
import android.os.Environment;

import com.e1858.wuye.Server;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.longsocket.Link;
import com.teldalia.loveroundlibs.LoveAroundActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import server.TrackerArea;

/** Test support: the property user 1 in the tracker with the link up, and its watch online and selected. */
final class Watch {
	static final String IMEI = "860860000000002";

	private Watch() {
	}

	static Child login() throws Exception {
		Server.fresh();
		TrackerArea.device(IMEI).addProperty("online", true);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		LoveAroundActivity start = Robolectric.buildActivity(LoveAroundActivity.class, new Intent().putExtra("user_id", "1")).setup().get();
		Link.start();
		Server.waitUntil(start::isFinishing);
		ActivityPager.indexOfCurrentImei(RuntimeEnvironment.getApplication());
		return ActivityPager.childList.get(0);
	}

	/** The screen as the side bar or the map's toolbar opens it for the child. */
	static Intent open(Class<?> screen, Child child) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("child", child).putExtra("imei", child.getImei())
				.putExtra("phone", child.getPhone());
	}
}
