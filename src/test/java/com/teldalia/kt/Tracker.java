package com.teldalia.kt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.teldalia.kt.longsocket.Link;
import com.teldalia.loveroundlibs.LoveAroundActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.TrackerArea;

/** Test support for the tracker's screens: the module opened as the app opens it, the screen in front, dialogs. */
final class Tracker {

	private static final List<ActivityController<? extends Activity>> SCREENS = new ArrayList<>();

	private Tracker() {
	}

	/** Starts a screen with the intent and puts it in front; {@link #close} ends it. */
	static <T extends Activity> T start(Class<T> type, Intent intent) {
		ActivityController<T> screen = Robolectric.buildActivity(type, intent);
		SCREENS.add(screen);
		return front(screen.setup().get());
	}

	/** Pauses and destroys the screens the test started (a paused tracker screen no longer takes alerts), ends the link. */
	static void close() throws InterruptedException {
		for (int i = SCREENS.size() - 1; i >= 0; i--) {
			SCREENS.get(i).pause().stop().destroy();
		}
		SCREENS.clear();
		Link.stop();
	}

	/** Opens the module for property user 1 (tracker account "1", watch 860860000000002 小红): its login, then its main screen. */
	static ActivityPager open(boolean watchOnline) throws Exception {
		Server.fresh();
		TrackerArea.device("860860000000002").addProperty("online", watchOnline);
		LoveAroundActivity entry = Robolectric.buildActivity(LoveAroundActivity.class, new Intent().putExtra("user_id", "1")).setup().get();
		Link.start();
		Server.waitUntil(entry::isFinishing);
		return start(ActivityPager.class, shadowOf(entry).getNextStartedActivity());
	}

	/** A choice of the main screen's side bar, and the screen it opens. */
	static <T extends Activity> T openFromSideBar(ActivityPager pager, int id, Class<T> type) throws InterruptedException {
		Thread.sleep(600);
		pager.findViewById(id).performClick();
		return follow(pager, type);
	}

	/** The screen the system reports in front (the link hands replies only to the screen in front). */
	static <T extends Activity> T front(T activity) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = activity.getComponentName();
		ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(manager).setTasks(Collections.singletonList(task));
		return activity;
	}

	/** Starts the activity the given one last started, with that intent, and puts it in front. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("expected " + type.getName() + " to be started, was " + intent);
		}
		return start(type, intent);
	}

	/** The text of a view of the dialog shown last, or null when none shows. */
	static String dialogText(int id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView view = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(id);
		return view == null ? null : view.getText().toString();
	}

	/** Clicks a view of the dialog shown last. */
	static void clickInDialog(int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
	}

	static String message() {
		return dialogText(R.id.dcon_message);
	}
}
