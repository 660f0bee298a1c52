/*
 * Follows the app's start from the welcome screen to the guide pages under Robolectric. The
 * welcome screen finishes and starts the guide activity once a second of main-looper time has
 * passed. The guide has six pages; on the last one its enter button appears and the page indicator
 * disappears.
 */
package com.e1858.wuye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.e1858.wuye.activity.SplashActivity;
import com.e1858.wuye.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void welcomeLeadsToGuidePagesWithEnterOnTheLast() {
		// The test host runs the app's own Application class.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertFalse(welcome.isFinishing());
		// Advances the main looper's clock by one second, enough for the welcome screen's delayed
		// step.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(welcome.isFinishing());
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
		ViewPager pager = (ViewPager) splash.findViewById(R.id.viewPager);
		assertEquals(6, pager.getAdapter().getCount());
		assertEquals(View.GONE, splash.findViewById(R.id.startBtn).getVisibility());
		// Index 5 is the last of the six pages.
		pager.setCurrentItem(5);
		assertEquals(View.VISIBLE, splash.findViewById(R.id.startBtn).getVisibility());
		assertEquals(View.GONE, splash.findViewById(R.id.indicator).getVisibility());
	}
}
