/*
 * Reaches the screens that other tests build directly by clicking through the main pager, as a
 * user would: the map buttons, the side-bar settings entries, the last intro page's update check,
 * and the way from a forced logout through the login screen to the user agreement. open() asserts
 * that a control is visible, clicks it, idles the main looper and follows the screen that was
 * started. The watch screens are then checked for the IMEI of the selected fixture watch.
 */
package com.teldalia.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.teldalia.kt.utils.BroadcastSender;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The screens the other tests start directly, reached as the user reaches them: from the tracker's main screen. */
@RunWith(RobolectricTestRunner.class)
public class PathsFromMainScreenTest {
	/**
	 * IMEI of the fixture's selected watch; each watch screen opened from the pager must carry it.
	 */
	private static final String IMEI = "860860000000002";

	@After
	public void close() throws InterruptedException {
		Tracker.close();
	}

	/** A control the main screen shows, clicked (the map's buttons animate first), and the screen it starts. */
	private static <T extends Activity> T open(ActivityPager pager, int id, Class<T> type) throws InterruptedException {
		// Checking visibility first keeps a hidden control from passing just because performClick
		// works on it.
		assertEquals(View.VISIBLE, pager.findViewById(id).getVisibility());
		Thread.sleep(600);
		pager.findViewById(id).performClick();
		// Runs one second of the main looper's clock so delayed posts finish before the started
		// activity is followed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return Tracker.follow(pager, type);
	}

	@Test
	public void theMapPageOpensVoiceChatSportAndTheBandMeterForTheSelectedWatch() throws Exception {
		// BLE support is declared and the adapter enabled before the pager opens; the test's last
		// wait depends on this, expecting a BLE scan to be registered.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		ActivityPager pager = Tracker.open(true);
		assertEquals(IMEI, open(pager, R.id.ib_voice, ActivityChat.class).currentChild.getImei());
		SportActivity2 sport = open(pager, R.id.tv_map_show_pedometer, SportActivity2.class);
		assertEquals("小红", ((TextView) sport.findViewById(R.id.name_view)).getText().toString());
		assertEquals(IMEI, open(pager, R.id.ib_map_parent, ActivityShowBleInfo.class).child.getImei());
		// A non-empty list of LE scan callbacks shows that the band meter screen started a BLE
		// scan.
		Server.waitUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
	}

	@Test
	public void theSideBarOpensTheWatchSettingsForTheSelectedWatchAndThePasswordChange() throws Exception {
		ActivityPager pager = Tracker.open(true);
		assertEquals(IMEI, open(pager, R.id.sild_night_trouble, ActivitySetQuietTime1.class).imei);
		assertEquals(IMEI, open(pager, R.id.sild_time_set, ActivityTimeSetLower.class).deviceImei);
		assertEquals(IMEI, open(pager, R.id.sild_hit_level, ActivityHitSet.class).imei);
		assertEquals(IMEI, open(pager, R.id.set_time_baidu, ActivitySetTime.class).child.getImei());
		open(pager, R.id.sild_password_change, ChangePasswordActivity.class);
	}

	@Test
	@Config(qualifiers = "zh")
	public void theLastIntroPageChecksForAnUpdateAndOffersTheServersVersion() throws Exception {
		ActivityPager pager = Tracker.open(true);
		// Nine clicks move the intro view on to its last page, which starts the update check.
		for (int i = 0; i < 9; i++) {
			pager.introView.performClick();
		}
		// The update dialog appears only after the server answers, so its text is polled.
		Server.waitUntil(() -> Tracker.dialogText(R.id.textView3) != null);
		assertEquals("1.1版：运动记录显示手表的步数", Tracker.dialogText(R.id.textView3));
	}

	/** The agreement's one way in this build: a forced logout's exit, the login, its registration. */
	@Test
	public void theAgreementOpensFromTheRegistrationOfTheLoginAForcedLogoutLeadsTo() throws Exception {
		ActivityPager pager = Tracker.open(false);
		// Broadcasts an empty socket message; the test then expects a dialog whose cancel button
		// leads to the login screen.
		BroadcastSender.sendSocketMessage(pager, "");
		Server.waitUntil(() -> Tracker.message() != null);
		Tracker.clickInDialog(R.id.dcon_can);
		LogInActivity login = Tracker.follow(pager, LogInActivity.class);
		// Each poll first advances the main looper, because the help view appears only after work
		// posted by the login screen has run.
		Server.waitUntil(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			return login.findViewById(R.id.help_linear) != null;
		});
		login.findViewById(R.id.help_linear).performClick();
		// The registration entry is reached through the help area, which is clicked first.
		login.findViewById(R.id.am_reg).performClick();
		RegisterActivity register = Tracker.follow(login, RegisterActivity.class);
		register.findViewById(R.id.rl_agreement).performClick();
		Tracker.follow(register, ActivityUserAgreement.class);
	}
}
