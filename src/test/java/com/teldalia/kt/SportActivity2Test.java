/*
 * Tests the sport screen against seeded server data: the watch reports 4500 steps today, and the
 * server holds the two previous days (3000 and 7000 steps against a target of 6000). open() resets
 * the server, seeds it, and starts the app as user "1". It then waits until the step total is
 * stored locally, fakes the sport screen as the top task, and builds that screen for the first
 * listed child. The tests check today's progress, the week's stars, and stepping through days with
 * the arrows.
 */
package com.teldalia.kt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.google.gson.JsonObject;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.Link;
import com.teldalia.kt.ui.RoundProgressBar;
import com.teldalia.loveroundlibs.LoveAroundActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class SportActivity2Test {
	private static final String IMEI = "860860000000002";
	/**
	 * The server's id for the watch's wearer; daily activity is seeded under this id, not under
	 * the IMEI.
	 */
	private static final String WEARER = "63328765715333121";

	@After
	public void endLink() throws InterruptedException {
		Link.stop();
	}

	/**
	 * Builds one server day record dated daysAgo days before now, formatted yyyyMMdd. For example,
	 * daysAgo 1 gives yesterday's date with the given steps and target.
	 */
	private static JsonObject day(int daysAgo, int steps, int target) {
		JsonObject day = new JsonObject();
		day.addProperty("steps", steps);
		day.addProperty("stepsTarget", target);
		day.addProperty("activityDate", new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L)));
		return day;
	}

	/** The sport screen, its target shown, for the watch's 4500 steps today and the server's days, oldest first: 3000 and 7000 of 6000. */
	private static SportActivity2 open() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Resets the server so that only the data seeded below is present.
		Server.fresh();
		TrackerArea.device(IMEI).addProperty("allSteps", 4500);
		TrackerArea.dailyActivity(WEARER).add(day(2, 3000, 6000));
		TrackerArea.dailyActivity(WEARER).add(day(1, 7000, 6000));
		LoveAroundActivity entry = Robolectric.buildActivity(LoveAroundActivity.class, new Intent().putExtra("user_id", "1")).setup().get();
		Link.start();
		// The entry screen finishes once login is done; the location push and step wait below
		// follow that.
		Server.waitUntil(entry::isFinishing);
		TrackerArea.pushLocation(IMEI, 22.54, 114.05);
		// Polls until the watch's 4500 steps are in the local store, so the sport screen can read
		// them when it opens.
		Server.waitUntil(() -> LoveAroundDataStore.getInstance(app).getStepAllSteps(IMEI) == 4500);

		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(app, SportActivity2.class);
		// The activity manager's task list is set to show the sport screen on top before that
		// screen is built.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
		Child child = ActivityPager.childList.get(0);
		SportActivity2 sport = Robolectric.buildActivity(SportActivity2.class, new Intent().putExtra("child", child)).setup().get();
		TextView target = (TextView) sport.findViewById(R.id.target_view);
		// The target text comes from the server, so the screen is returned only after it reads
		// 6000.
		Server.waitUntil(() -> "6000".equals(target.getText().toString()));
		return sport;
	}

	@Test
	public void theSportScreenShowsTheWatchsStepsAndTheServersTargetAndWeek() throws Exception {
		SportActivity2 sport = open();
		assertEquals("4500", ((TextView) sport.findViewById(R.id.steps_view)).getText().toString());
		// 4500 of 6000 steps is 75 percent.
		assertEquals(75, ((RoundProgressBar) sport.findViewById(R.id.history_target)).getProgress());
		ViewGroup week = (ViewGroup) sport.findViewById(R.id.startview_sport_view);
		Server.waitUntil(() -> week.getChildCount() == 7);
		// Children 4 and 5 are two days ago and yesterday. 3000 of 6000 misses the target and gets
		// an empty star; 7000 of 6000 meets it and gets a filled star.
		assertEquals(R.drawable.start_of_scrore_not_fill, shadowOf(week.getChildAt(4).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.start_of_scrore_fill, shadowOf(week.getChildAt(5).getBackground()).getCreatedFromResId());

		sport.findViewById(R.id.sport_calender).performClick();
		sport.findViewById(R.id.line_my_message_back).performClick();
		assertEquals(true, sport.isFinishing());
	}

	/**
	 * Checks the title date for daysAgo days back in the format "MM月dd日运动量", along with the steps
	 * text and the progress value.
	 */
	private static void shows(SportActivity2 sport, int daysAgo, String steps, int progress) {
		assertEquals(new SimpleDateFormat("MM月dd日运动量").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L)),
				((TextView) sport.findViewById(R.id.tv_title)).getText().toString());
		assertEquals(steps, ((TextView) sport.findViewById(R.id.steps_view)).getText().toString());
		assertEquals(progress, ((RoundProgressBar) sport.findViewById(R.id.history_target)).getProgress());
	}

	@Test
	public void theArrowsStepBackThroughTheServersDaysAndForwardToToday() throws Exception {
		SportActivity2 sport = open();
		ViewGroup week = (ViewGroup) sport.findViewById(R.id.startview_sport_view);
		Server.waitUntil(() -> week.getChildCount() == 7);
		sport.findViewById(R.id.sport_history_left).performClick();
		// Yesterday's 7000 of 6000 shows 100, the same value a run on the exact target would give.
		shows(sport, 1, "7000", 100);
		sport.findViewById(R.id.sport_history_left).performClick();
		sport.findViewById(R.id.sport_history_left).performClick();
		// After three left clicks the screen still shows two days back (3000 of 6000 = 50),
		// because the server has no older day.
		shows(sport, 2, "3000", 50);
		sport.findViewById(R.id.sport_history_right).performClick();
		sport.findViewById(R.id.sport_history_right).performClick();
		// Two right clicks return to today: 4500 steps at 75.
		shows(sport, 0, "4500", 75);
	}
}
