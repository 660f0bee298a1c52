/*
 * Tests the map screens opened from the main screen's side bar: all trackers, location history and
 * the safe area. openFromSideBar logs in through ActivityPagerTest, clicks a side bar item and
 * builds the activity that click started. Before building it, it tells the ActivityManager shadow
 * that this activity is on top. Tests hold locations or read the fence through TrackerArea, then
 * wait on map centers, page counters and status texts.
 */
package com.teldalia.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.google.gson.JsonObject;
import com.teldalia.kt.longsocket.Link;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TrackerArea;

/** The side bar's map screens: all trackers, the location history, the safe area. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {
	/**
	 * Uses the same watch IMEI as ActivityPagerTest, whose login opens the main screen here.
	 */
	static final String IMEI = ActivityPagerTest.IMEI;

	@Before
	public void server() throws Exception {
		Server.fresh();
	}

	@After
	public void endLink() throws InterruptedException {
		Link.stop();
	}

	/** Opens the screen the side bar item starts, as the front activity the system reports. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T openFromSideBar(int item) throws Exception {
		ActivityPager pager = ActivityPagerTest.openMainScreen(true);
		// 600 ms of real time so the main screen takes the click.
		Thread.sleep(600);
		pager.findViewById(item).performClick();
		android.content.Intent intent = shadowOf(pager).getNextStartedActivity();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = intent.getComponent();
		Context app = RuntimeEnvironment.getApplication();
		// A single running task whose top activity is the started component.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		// The class comes from the started intent's component name, so the cast to T is unchecked;
		// the caller's type must match the item clicked.
		return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	@Test
	public void allTrackersRefreshShowsTheLastLocationOfEachWatch() throws Exception {
		ActivityAllTrackerLocationBaidu screen = openFromSideBar(R.id.sild_all_location);
		// The location is held after the screen opens, so the refresh click brings it to the map;
		// 22.25 shows as LatitudeE6 22250000.
		TrackerArea.holdLocation(IMEI, 22.25, 114.125);
		screen.findViewById(R.id.batl_updata_all_tracker).performClick();
		MapView map = (MapView) screen.findViewById(R.id.batl_bmapsView);
		Server.waitUntil(() -> map.getMapCenter().getLatitudeE6() == 22250000);
		// The first overlay is the tracker marker.
		assertTrue(map.getOverlays().get(0) instanceof MarkerOverlay2);
	}

	@Test
	public void theHistoryPagesTenPointsAtATimeUntilAPageComesBackEmpty() throws Exception {
		// 25 points from latitude 22.500 to 22.524; at ten a page this gives 10, 10 and 5 points,
		// then an empty page.
		for (int i = 0; i < 25; i++) {
			TrackerArea.holdLocation(IMEI, 22.5 + i / 1000.0, 114.25);
		}
		ActivityHistoryLocationBaidu screen = openFromSideBar(R.id.sild_history_location);
		TextView page = (TextView) screen.findViewById(R.id.bhl_data);
		View nextPage = screen.findViewById(R.id.line_bhl_data_right);
		MapView map = (MapView) screen.findViewById(R.id.bhl_bmapsView);
		// The total in the counter grows as each page loads, 2, 3, 4, until the empty page leaves
		// it at 4.
		Server.waitUntil(() -> "1/2".equals(page.getText().toString()));
		// The first page is the newest ten, i = 15..24, so the map centers midway between them, at
		// 22.5195, LatitudeE6 22519500.
		assertEquals(22519500, map.getMapCenter().getLatitudeE6());
		nextPage.performClick();
		Server.waitUntil(() -> "2/3".equals(page.getText().toString()));
		nextPage.performClick();
		Server.waitUntil(() -> "3/4".equals(page.getText().toString()));
		// The third page holds i = 0..4, centered at 22.502.
		assertEquals(22502000, map.getMapCenter().getLatitudeE6());
		assertTrue(nextPage.isEnabled());
		nextPage.performClick();
		Server.waitUntil(() -> "4/4".equals(page.getText().toString()));
		// The empty fourth page disables next and shows the no-history text.
		assertFalse(nextPage.isEnabled());
		assertEquals("没有历史位置", ((TextView) screen.findViewById(R.id.bhl_time)).getText().toString());
	}

	@Test
	public void aSafeAreaDrawnOnTheMapIsSavedOnTheServer() throws Exception {
		ActivitySetAreaBaidu screen = openFromSideBar(R.id.sild_area);
		TextView status = (TextView) screen.findViewById(R.id.bas_is_set_area);
		assertEquals("还没有设置安全区域", status.getText().toString());
		// A 100-pixel square, saved as one geometry of shape PG with four coordinates.
		drawAndSave(screen, new int[][] { { 100, 100 }, { 200, 100 }, { 200, 200 }, { 100, 200 } });
		Server.waitUntil(() -> "已设置安全区域".equals(status.getText().toString()));
		JsonObject fence = TrackerArea.fenceOf(IMEI);
		assertEquals("PG", fence.getAsJsonArray("geometries").get(0).getAsJsonObject().get("shape").getAsString());
		assertEquals(4, fence.getAsJsonArray("geometries").get(0).getAsJsonObject().getAsJsonArray("coordinates").size());

		// drawn again: the stored area is updated, not added
		drawAndSave(screen, new int[][] { { 100, 100 }, { 200, 100 }, { 150, 200 } });
		Server.waitUntil(() -> TrackerArea.fenceOf(IMEI).getAsJsonArray("geometries").get(0).getAsJsonObject().getAsJsonArray("coordinates").size() == 3);
		// The fence id is unchanged, so the second drawing replaced the first geometry.
		assertEquals(fence.get("id"), TrackerArea.fenceOf(IMEI).get("id"));
	}

	/** Turns drawing on, traces the points with a finger on the drawing layer, saves. */
	private static void drawAndSave(ActivitySetAreaBaidu screen, int[][] finger) {
		// Turns drawing on; the drawing layer is then the map root's last child.
		screen.findViewById(R.id.line_bas_draw).performClick();
		ViewGroup mapRoot = (ViewGroup) screen.findViewById(R.id.bas_relativeLayout1);
		View drawing = mapRoot.getChildAt(mapRoot.getChildCount() - 1);
		for (int i = 0; i < finger.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			drawing.dispatchTouchEvent(MotionEvent.obtain(0, i, action, finger[i][0], finger[i][1], 0));
		}
		// Lifting the finger at the first point closes the shape before saving.
		drawing.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, finger[0][0], finger[0][1], 0));
		screen.findViewById(R.id.bas_ok).performClick();
	}
}
