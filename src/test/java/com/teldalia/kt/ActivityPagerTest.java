/*
 * Tests the main tracker screen, ActivityPager, reached through the whole login path: the property
 * account login, the tile on the tab screen, the tracker login and the intent it starts.
 * openMainScreen builds the screen from that intent. Each test then clicks toolbar buttons or the
 * menu key, and waits on the map, toasts, dialogs, sent SMS or the tracker's device record.
 * Server.fresh runs before each test and Link.stop after it, so the link started during login does
 * not outlive a test.
 */
package com.teldalia.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.Accounts;
import com.e1858.wuye.activity.tabfragment.MainTabActivity;
import com.teldalia.kt.beens.PushMessageText;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.Link;
import com.teldalia.loveroundlibs.LoveAroundActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class ActivityPagerTest {
	static final String IMEI = "860860000000002";

	@Before
	public void server() throws Exception {
		Server.fresh();
	}

	@After
	public void endLink() throws InterruptedException {
		Link.stop();
	}

	/** Property login, the 儿童安全 tile, the tracker login; returns the intent of the main screen. */
	static Intent logIn(boolean watchOnline) throws Exception {
		// The watch's online flag is set before login so the screen reads it; with it false,
		// locate-now goes by SMS.
		TrackerArea.device(IMEI).addProperty("online", watchOnline);
		Accounts.login("13800000000", "123456");
		MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		GridView grid = (GridView) tabs.findViewById(R.id.gridView);
		// The tile is the grid's last child; its click starts LoveAroundActivity, which is then
		// built from that started intent.
		grid.getChildAt(grid.getChildCount() - 1).performClick();
		LoveAroundActivity login = Robolectric.buildActivity(LoveAroundActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
		// The link starts only once the login activity exists; the helper then waits for that
		// activity to finish and returns the intent it started.
		Link.start();
		Server.waitUntil(login::isFinishing);
		return shadowOf(login).getNextStartedActivity();
	}

	static ActivityPager openMainScreen(boolean watchOnline) throws Exception {
		return Robolectric.buildActivity(ActivityPager.class, logIn(watchOnline)).setup().get();
	}

	/** A toolbar button: the map page takes one click each half second (real time), then animates it. */
	private static void click(ActivityPager pager, int id) throws InterruptedException {
		// 600 ms of real time is just over the half second, so back-to-back clicks in one test are
		// not dropped.
		Thread.sleep(600);
		pager.findViewById(id).performClick();
		// Idles the main looper one simulated second so the animation runs to its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static int backgroundOf(ActivityPager pager, int id) {
		// Reads which drawable resource the background was created from, so toggle states are
		// compared by resource id.
		return shadowOf(pager.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void theMapPageShowsTheChildAndLocateNowShowsWhereTheWatchReports() throws Exception {
		ActivityPager pager = openMainScreen(true);
		TrackerArea.holdLocation(IMEI, 22.75, 114.5);
		assertEquals("小红", ((TextView) pager.findViewById(R.id.sild_name)).getText().toString());
		assertEquals(2, ((ListView) pager.findViewById(R.id.side_bar_list)).getAdapter().getCount());
		assertEquals("总步数：0", ((TextView) pager.findViewById(R.id.tv_map_show_pedometer)).getText().toString());
		MapView map = (MapView) pager.findViewById(R.id.is_bmapsView);
		// LatitudeE6 is degrees times a million, so 22.75 becomes 22750000; the map must not start
		// there.
		assertFalse(map.getMapCenter().getLatitudeE6() == 22750000);

		click(pager, R.id.ib_map_location);
		// After the locate click the map centers on the held location: 22750000, 114500000.
		Server.waitUntil(() -> map.getMapCenter().getLatitudeE6() == 22750000);
		assertEquals(114500000, map.getMapCenter().getLongitudeE6());
		assertEquals("定位成功", ((TextView) pager.findViewById(R.id.cp_message)).getText().toString());
	}

	@Test
	public void locateNowWithTheWatchOfflineAsksThenSendsTheQueryBySms() throws Exception {
		ActivityPager pager = openMainScreen(false);
		click(pager, R.id.ib_map_location);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.dcon_message)).getText().toString().startsWith("小红"));
		dialog.findViewById(R.id.dcon_ok).performClick();
		// With the watch offline, the dialog's OK sends the query as a text to the watch's number,
		// with the IMEI between the fixed prefix and a trailing star.
		ShadowSmsManager.TextSmsParams sms = shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("13900000002", sms.getDestinationAddress());
		assertEquals("kt*cxwz*" + IMEI + "*", sms.getText());
	}

	@Test
	public void callBackReachesTheWatch() throws Exception {
		ActivityPager pager = openMainScreen(true);
		click(pager, R.id.ib_map_recall);
		Server.waitUntil(() -> "指令已送达手表".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theCollisionAndFallAlarmTogglesEachTurnTheirOwnButton() throws Exception {
		ActivityPager pager = openMainScreen(true);
		assertEquals(R.drawable.hit_sos_press_enable, backgroundOf(pager, R.id.ib_map_hit_sos));
		assertEquals(R.drawable.fall_sos_enable_on, backgroundOf(pager, R.id.ib_map_fall));

		click(pager, R.id.ib_map_hit_sos);
		Server.waitUntil(() -> backgroundOf(pager, R.id.ib_map_hit_sos) == R.drawable.map_hit_sos_selector);
		assertEquals(R.drawable.fall_sos_enable_on, backgroundOf(pager, R.id.ib_map_fall));
		// After the first toggle, the shared static device state holds step count 1 and mode 0.
		assertEquals(1, BaseMapFragment.deviceState.getStepCount());
		assertEquals(0, BaseMapFragment.deviceState.getMode());

		// The fall toggle changes only its own button; the collision button keeps the background
		// from the first toggle.
		click(pager, R.id.ib_map_fall);
		Server.waitUntil(() -> backgroundOf(pager, R.id.ib_map_fall) == R.drawable.map_fall_sos_selector_on);
		assertEquals(R.drawable.map_hit_sos_selector, backgroundOf(pager, R.id.ib_map_hit_sos));
		// The tracker's st value is read by position; index 21 must be '1' after the fall toggle.
		assertEquals('1', TrackerArea.device(IMEI).get("st").getAsString().charAt(21));
	}

	@Test
	public void theMessageBadgeCountsTheUsersUnreadMessages() throws Exception {
		Intent main = logIn(true);
		Context app = org.robolectric.RuntimeEnvironment.getApplication();
		// Clears user 1's push messages before inserting exactly one, so the badge starts from a
		// known count.
		LoveAroundDataStore.getInstance(app).deletePushMessages("1");
		LoveAroundDataStore.getInstance(app).insertPushMessage(PushMessageText.parsePushMessageText(app,
				"{\"type\":0,\"timestamp\":\"150601080000\",\"data\":\"[{\\\"id\\\":1,\\\"title\\\":\\\"通知\\\",\\\"message\\\":\\\"放学\\\"}]\"}"));
		// The screen is built twice from the same intent and both show 1, so opening it neither
		// clears nor adds to the count.
		for (int i = 0; i < 2; i++) {
			ActivityPager pager = Robolectric.buildActivity(ActivityPager.class, main).setup().get();
			TextView badge = (TextView) pager.findViewById(R.id.msg_new_counter);
			assertEquals(View.VISIBLE, badge.getVisibility());
			assertEquals("1", badge.getText().toString());
		}
	}

	@Test
	@Config(qualifiers = "zh")
	public void theIntroPagesShowOnceThenTheMenuKeyTogglesTheSideBar() throws Exception {
		Intent main = logIn(true);
		ActivityPager pager = Robolectric.buildActivity(ActivityPager.class, main).setup().get();
		// Nine taps on the intro view pass every intro page, after which the static introParent is
		// null.
		for (int i = 0; i < 9; i++) {
			pager.introView.performClick();
		}
		assertNull(ActivityPager.introParent);
		// A second screen from the same intent has no intro view, because the intro was already
		// seen.
		ActivityPager again = Robolectric.buildActivity(ActivityPager.class, main).setup().get();
		assertNull(again.introView);
		assertFalse(BaseMapFragment.sideBar.isOpen());
		// The menu key opens the side bar; the looper is idled a second and the window drawn once
		// before the check.
		again.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View screen = again.getWindow().getDecorView();
		screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
		assertTrue(BaseMapFragment.sideBar.isOpen());
	}
}
