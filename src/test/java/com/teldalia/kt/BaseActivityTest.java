/*
 * Tests the warnings shown over the main screen: low battery reported by the tracker or by SMS,
 * out-of-area alerts and a forced logout. Each test opens ActivityPager with Tracker.open and
 * reads message and dialog texts through Tracker's helpers. @After restores the static AppUtil
 * settings a test may change, because statics outlive the test. It also destroys the tracking
 * service if one was started.
 */
package com.teldalia.kt;

import static com.teldalia.kt.Tracker.clickInDialog;
import static com.teldalia.kt.Tracker.dialogText;
import static com.teldalia.kt.Tracker.front;
import static com.teldalia.kt.Tracker.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.receiver.SmsRecevierTest;
import com.teldalia.kt.services.LoveRoundService;
import com.teldalia.kt.services.ServiceController;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.BroadcastSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private org.robolectric.android.controller.ServiceController<LoveRoundService> service;
	private ActivityPager screen;

	@Before
	public void open() throws Exception {
		screen = Tracker.open(false);
	}

	@After
	public void stop() throws InterruptedException {
		// Restores the defaults: tracking off and a cache timeout of 10 * 60 * 1000 = 600000 ms,
		// ten minutes.
		AppUtil.enabled = false;
		AppUtil.cacheTimeout = 10 * 60 * 1000;
		if (service != null) {
			service.destroy();
		}
		Tracker.close();
	}

	@Test
	public void aLowBatteryTheWatchReportsIsAWarningOnTheMainScreen() throws Exception {
		AppUtil.putPref(app, "860860000000002", "current_imei");
		// Shortened from the ten-minute default to 200 ms for this test only; @After puts it back.
		AppUtil.cacheTimeout = 200;
		ServiceController.startTracking(app);
		service = Robolectric.buildService(LoveRoundService.class).create();
		// Waits until the data store holds the watch's state with sequence 50 before the tracker's
		// st value is changed.
		Server.waitUntil(() -> LoveAroundDataStore.getInstance(app).queryState("860860000000002").getSeq() == 50);

		TrackerArea.device("860860000000002").addProperty("st", "9901010830000151050430000");
		Server.waitUntil(() -> "小红的手表电量低，剩余15%".equals(message()));
		assertEquals("警告", dialogText(R.id.dcon_title));
	}

	@Test
	public void aLowBatterySmsFromTheWatchIsAWarningOnTheMainScreen() throws Exception {
		for (String status : new String[] { "1506010830000501050430000", "1506010930000151050430000" }) {
			String sms = "kt*zt*860860000000002*" + status + "*";
			// Each text is delivered as an ordered SMS broadcast from the watch's number, and the
			// looper is idled after each one, so they are handled in order.
			app.sendOrderedBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
					.putExtra("pdus", new Object[] { SmsRecevierTest.pdu("13900000002", sms) }), null);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Server.waitUntil(() -> "小红的手表电量低，剩余15%".equals(message()));
	}

	@Test
	public void alertsNameTheChildOfTheWatchAndAForcedLogoutOffersLoginAgainOrExit() throws Exception {
		BroadcastSender.sendOutOfArea(app, "860860000009999");
		// The condition holds at once, so only the wait itself passes before checking that the
		// unknown IMEI raised no message.
		Server.waitUntil(() -> true);
		assertNull(message());
		BroadcastSender.sendOutOfArea(app, "860860000000002");
		Server.waitUntil(() -> "小红已离开安全区域".equals(message()));
		clickInDialog(R.id.dcon_ok);

		// An empty socket message brings up the logged-in-elsewhere dialog.
		BroadcastSender.sendSocketMessage(app, "");
		Server.waitUntil(() -> "您的账号已在其他设备登录".equals(message()));
		assertEquals("重新登录", dialogText(R.id.dcon_ok));
		assertEquals("退出", dialogText(R.id.dcon_can));
		// Choosing exit finishes the main screen and starts the login screen.
		clickInDialog(R.id.dcon_can);
		assertTrue(screen.isFinishing());
		Intent login = shadowOf(screen).getNextStartedActivity();
		assertEquals(LogInActivity.class.getName(), login.getComponent().getClassName());
	}
}
