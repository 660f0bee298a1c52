/*
 * Tests that once tracking is on, the polling service turns a property that the test server sets
 * on a watch into a low-battery notification naming the child. The test registers user "1", stores
 * one child with an IMEI and makes that IMEI current. It starts the service and waits for a first
 * state to be stored, then changes the device on the server and checks the notification's ticker
 * text. stop() resets the AppUtil statics and destroys the service so later tests start from the
 * same state.
 */
package com.teldalia.kt.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.e1858.wuye.Server;
import com.sdk.love.api.LoveSdk;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AppUtil;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class LoveRoundServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ServiceController<LoveRoundService> service;

	@After
	public void stop() {
		// These AppUtil fields are static, so they outlive the test unless they are put back here.
		AppUtil.enabled = false;
		// 10 * 60 * 1000 gives 600000, the value restored after a test lowers it.
		AppUtil.cacheTimeout = 10 * 60 * 1000;
		if (service != null) {
			service.destroy();
		}
	}

	@Test
	public void pollingRaisesTheLowPowerAlertTheWatchReports() throws Exception {
		Server.fresh();
		LoveSdk.setServerUrl(app, "127.0.0.1");
		LoveSdk.initialize(app);
		LoveSdk.register(app, "1", null);
		Child child = new Child();
		child.setUser("1");
		child.setName("小红");
		child.setImei("860860000000002");
		// The expected ticker text below starts with this stored child's name, so the child must
		// be saved before the service runs.
		LoveAroundDataStore.getInstance(app).replaceChildren("1", Collections.singletonList(child), LoveAroundDataStore.defaultCallback);
		AppUtil.putPref(app, "860860000000002", "current_imei");

		// Lowered for this test only; stop() sets it back to 600000.
		AppUtil.cacheTimeout = 200;
		// No tracker screen is in front (an earlier test's resumed screen leaves its alerts as broadcasts).
		LoveRoundService.useTrackerUtils = false;
		// Tracking is switched on before the service is created.
		com.teldalia.kt.services.ServiceController.startTracking(app);
		service = Robolectric.buildService(LoveRoundService.class).create();
		// Waits until the service has stored seq 50 for this IMEI, so the property set next
		// arrives after a first state is already stored.
		Server.waitUntil(() -> LoveAroundDataStore.getInstance(app).queryState("860860000000002").getSeq() == 50);

		TrackerArea.device("860860000000002").addProperty("st", "9901010830000151050430000");
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The alert is raised on the service's side, so the test polls until the manager holds a
		// notification, then reads the first one.
		Server.waitUntil(() -> shadowOf(manager).size() > 0);
		Notification alert = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("小红的手表电量低，剩余15%", alert.tickerText.toString());
	}
}
