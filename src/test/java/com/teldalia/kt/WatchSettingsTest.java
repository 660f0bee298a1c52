package com.teldalia.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.google.gson.JsonObject;
import com.teldalia.kt.ui.SlipButton;
import com.teldalia.kt.ui.TimeSeekBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest extends WatchTest {

	/** The user drags the bar to the given progress (0..120). */
	private static TimeSeekBar drag(Activity screen, int progress) throws InterruptedException {
		// The bar gets its steps after the screen opens, so progress is set only once stepCount is
		// positive; otherwise the value would fall on no step.
		TimeSeekBar bar = (TimeSeekBar) screen.findViewById(R.id.bar);
		Server.waitUntil(() -> bar.stepCount > 0);
		// Child 1 of the TimeSeekBar is its SeekBar.
		SeekBar seek = (SeekBar) bar.getChildAt(1);
		seek.setProgress(progress);
		// setProgress alone reports the change as made by code, so the listener is also called
		// with fromUser true, as a user's drag reports it.
		shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, progress, true);
		return bar;
	}

	private static void waitForToast(Activity screen, int text) throws InterruptedException {
		// Before any toast the latest text is null, and equals(null) is false, so the wait goes on
		// until the expected toast shows.
		Server.waitUntil(() -> screen.getString(text).equals(ShadowToast.getTextOfLatestToast()));
	}

	private static JsonObject watch() {
		return TrackerArea.device(IMEI);
	}

	@Test
	public void theClockIsSetToThePickedTimeWithTheZone() throws Exception {
		ActivitySetTime screen = open(ActivitySetTime.class);
		// 8 and 30 show on the button zero-padded, as "08:30".
		pick(screen.findViewById(R.id.sta_time), 8, 30);
		assertEquals("08:30", ((Button) screen.findViewById(R.id.sta_time)).getText().toString());
		screen.findViewById(R.id.btn_set_time_act_save).performClick();
		// The confirmation dialog names the child before anything is sent.
		assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dcon_message)).getText().toString().contains(child.getName()));
		confirm();
		waitForToast(screen, R.string.cmd_respone_success);

		// The date is taken after the reply, and the pattern allows any two-digit seconds, because
		// the clock is set with the current seconds.
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertTrue(watch().get("szsj").getAsString().matches("kt\\*szsj\\*" + today + "0830\\d\\d\\*" + IMEI + "\\*"));
		assertTrue(watch().get("datetime").getAsString().matches(today + "0830\\d\\d"));
		// The zone goes out in SimpleDateFormat's "Z" form, such as +0800.
		assertEquals(new SimpleDateFormat("Z").format(new Date()), watch().get("zone").getAsString());
	}

	@Test
	public void theCollisionLevelIsSentKeptWhenTheWatchHasItAndShownAgain() throws Exception {
		ActivityHitSet screen = open(ActivityHitSet.class);
		// Progress 80 in the 0..120 range lands on level 3, and the label shows that level.
		drag(screen, 80);
		assertEquals(screen.getString(R.string.hit_current_level, 3, screen.getString(R.string.hit_level_3)),
				((TextView) screen.findViewById(R.id.tv_dialog_show_min)).getText().toString());
		screen.findViewById(R.id.btn_dialog_sure).performClick();
		waitForToast(screen, R.string.cmd_respone_success);
		// The level is written as a word, "three", in the pzjcdj record.
		assertEquals("kt*pzjc*dj*three*" + IMEI + "*", watch().get("pzjcdj").getAsString());

		ActivityHitSet again = open(ActivityHitSet.class);
		// The second screen gets the level back from the server after it opens, so the label is
		// awaited rather than read at once.
		Server.waitUntil(() -> ((TextView) again.findViewById(R.id.tv_dialog_show_min)).getText().toString()
				.equals(screen.getString(R.string.hit_current_level, 3, screen.getString(R.string.hit_level_3))));
	}

	@Test
	public void theWorkModeIsSentWithIntervalAndSleepTimesOrATypedIntervalAsACommand() throws Exception {
		ActivityTimeSet screen = open(ActivityTimeSet.class);
		screen.findViewById(R.id.line_updata_location_3).performClick();
		// This drag gives bar value 2, which comes back as interval 600.
		drag(screen, 60);
		pick(screen.findViewById(R.id.dul_time_start), 22, 0);
		pick(screen.findViewById(R.id.dul_time_end), 6, 30);
		screen.findViewById(R.id.btn_set_sheng_act_save).performClick();
		waitForToast(screen, R.string.cmd_respone_success);
		JsonObject mode = TrackerArea.setting("workModes", IMEI);
		assertEquals(2, mode.get("mode").getAsInt());
		assertEquals(600, mode.get("interval").getAsInt());
		// Sleep times are stored as HHmm without the colon that the buttons show.
		assertEquals("2200", mode.get("sleepStartTime").getAsString());
		assertEquals("0630", mode.get("sleepEndTime").getAsString());

		ActivityTimeSet again = open(ActivityTimeSet.class);
		assertEquals(2, again.seekBar.getValue());
		assertEquals("22:00", ((Button) again.findViewById(R.id.dul_time_start)).getText().toString());
		((EditText) again.findViewById(R.id.et_dialog_updata_location_time)).setText("7");
		again.findViewById(R.id.btn_set_sheng_act_save).performClick();
		// No toast is awaited here, so the test waits for the command to appear on the watch.
		Server.waitUntil(() -> watch().has("wzgzjg"));
		assertEquals("kt*wzgz*jg*07*" + IMEI + "*", watch().get("wzgzjg").getAsString());
		assertEquals(600, TrackerArea.setting("workModes", IMEI).get("interval").getAsInt());
	}

	@Test
	public void aTypedFollowIntervalOfZeroIsRefusedAndNotSentToTheWatch() throws Exception {
		ActivityTimeSetLower screen = open(ActivityTimeSetLower.class);
		((EditText) screen.findViewById(R.id.et_dialog_updata_location_time)).setText("0");
		screen.findViewById(R.id.btn_dialog_sure).performClick();
		// Zero is refused on the spot with this toast, and nothing reaches the watch.
		assertEquals("error。。。", ShadowToast.getTextOfLatestToast());
		assertFalse(watch().has("wzgzjg"));
	}

	@Test
	public void aSleepWindowThatEndsWhenItStartsIsRefusedWhileTheSleepSwitchIsOn() throws Exception {
		ActivityTimeSet screen = open(ActivityTimeSet.class);
		SlipButton sleep = (SlipButton) screen.findViewById(R.id.dul_sleep_enble);
		// A down and an up at the same point make one tap, which switches the SlipButton from off
		// to on.
		sleep.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		sleep.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		assertTrue(sleep.isChecked());
		pick(screen.findViewById(R.id.dul_time_start), 22, 0);
		// Start and end both at 22:00 make an empty window, which is refused only because the
		// sleep switch is on.
		pick(screen.findViewById(R.id.dul_time_end), 22, 0);
		screen.findViewById(R.id.btn_set_sheng_act_save).performClick();
		assertEquals(screen.getString(R.string.text_set_time_err), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onNewerFirmwareTheIntervalIsACommandAndThirtyMinutesGoOutAs29() throws Exception {
		// the watch reports its state, with a 5 minute interval
		TrackerArea.pushLocation(IMEI, 22.5, 114.0);
		// The screen reads the interval from the watch's state, which arrives after the push, so
		// fresh screens are opened until one sees 5 minutes.
		Server.waitUntil(() -> open(ActivityTimeSetLower.class).followMinutes == 5);
		ActivityTimeSetLower screen = open(ActivityTimeSetLower.class);
		// 5 minutes shows as bar value 1.
		assertEquals(1, screen.seekBar.getValue());
		// 120 is the top of the bar, 30 minutes, which goes out as 29, and a reopened screen shows
		// it as value 4.
		drag(screen, 120);
		screen.findViewById(R.id.btn_dialog_sure).performClick();
		waitForToast(screen, R.string.cmd_respone_success);
		assertEquals("kt*wzgz*jg*29*" + IMEI + "*", watch().get("wzgzjg").getAsString());
		assertEquals(4, open(ActivityTimeSetLower.class).seekBar.getValue());

		// With the watch offline, the reply is a toast naming the IMEI, and the stored wzgzjg must
		// not take a *03* field from this send.
		TrackerArea.device(IMEI).addProperty("online", false);
		drag(screen, 0);
		screen.findViewById(R.id.btn_dialog_sure).performClick();
		Server.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(IMEI));
		assertFalse(watch().get("wzgzjg").getAsString().contains("*03*"));
	}
}
