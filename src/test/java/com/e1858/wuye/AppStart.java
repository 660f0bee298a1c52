package com.e1858.wuye;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e1858.wuye.activity.SplashActivity;
import com.e1858.wuye.activity.WelcomeActivity;
import com.e1858.wuye.activity.tabfragment.MainTabActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

/**
 * The app's start, with Robolectric as its host (mvn -q test -Pstart; kept out of the test run).
 * It starts the replacement server and the launcher activity, and follows each activity the app
 * itself starts, printing each screen's class and the texts it shows. On the guide pages it pages
 * to the last one and presses the enter button, as a user would; on the main tabs it shows the
 * Mine tab too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		ReplacementServer.start();
		Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		while (activity != null) {
			print(activity);
			if (activity instanceof SplashActivity) {
				ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
				pager.setCurrentItem(pager.getAdapter().getCount() - 1);
				activity.findViewById(R.id.startBtn).performClick();
			}
			if (activity instanceof MainTabActivity) {
				((FragmentTabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTabByTag("mine");
				shadowOf(Looper.getMainLooper()).idle();
				print(activity);
			}
			activity = next();
		}
	}

	/** The activity the app starts within ten seconds, created and resumed; null when none. */
	private static Activity next() throws ClassNotFoundException {
		for (int second = 0; second < 10; second++) {
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null) {
				Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				return Robolectric.buildActivity(type, intent).setup().get();
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		return null;
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getName());
		printTexts(activity.getWindow().getDecorView());
	}

	private static void printTexts(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
