package com.teldalia.kt;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.lang.reflect.Field;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.Link;
import com.teldalia.loveroundlibs.LoveAroundActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import server.TrackerArea;

/** Test support: the property user 1 in the tracker with the link up, and its watch online and selected. */
abstract class WatchTest {
	static final String IMEI = "860860000000002";
	Child child;

	@Before
	public void login() throws Exception {
		// the store is a singleton: each test gets one on its own fresh application
		Field store = LoveAroundDataStore.class.getDeclaredField("instance");
		store.setAccessible(true);
		store.set(null, null);
		Server.fresh();
		TrackerArea.device(IMEI).addProperty("online", true);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		LoveAroundActivity start = Robolectric.buildActivity(LoveAroundActivity.class, new Intent().putExtra("user_id", "1")).setup().get();
		Link.start();
		Server.waitUntil(start::isFinishing);
		ActivityPager.indexOfCurrentImei(RuntimeEnvironment.getApplication());
		child = ActivityPager.childList.get(0);
	}

	@After
	public void endLink() throws InterruptedException {
		Link.stop();
	}

	/** The screen with the extras the side bar or the map's toolbar gives it for the child. */
	<T extends Activity> T open(Class<T> screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("child", child).putExtra("imei", child.getImei())
				.putExtra("phone", child.getPhone());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void pick(View button, int hour, int minute) {
		button.performClick();
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	static void confirm() {
		ShadowDialog.getLatestDialog().findViewById(R.id.dcon_ok).performClick();
	}
}
