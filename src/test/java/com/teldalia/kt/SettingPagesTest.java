/*
 * Builds setting screens directly with Robolectric and checks three behaviours: the settings exit,
 * the contact-us link in Chinese, and the bundled user agreement. Every screen opened through
 * open() is recorded, so @After can pause it, since the tracker's screens report to the service
 * whether one of them is in front.
 */
package com.teldalia.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.e1858.wuye.R;
import com.teldalia.kt.services.LoveRoundService;
import com.teldalia.kt.utils.AppUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {
	/**
	 * Controllers of the screens opened through open(), in the order they were opened.
	 */
	private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

	/** The tracker's screens tell the service whether one is in front: leave them as a user would. */
	@After
	public void leave() {
		for (ActivityController<?> screen : screens) {
			screen.pause();
		}
	}

	private <T extends Activity> T open(Class<T> type) {
		// setup runs the full launch sequence through resume, so the screen counts as in front
		// until leave() pauses it.
		ActivityController<T> screen = Robolectric.buildActivity(type).setup();
		screens.add(screen);
		return screen.get();
	}

	@Test
	public void exitFromTheSettingsPageStopsTrackingAndClosesTheTrackerScreens() {
		ChangePasswordActivity other = open(ChangePasswordActivity.class);
		ActivitySetting setting = open(ActivitySetting.class);
		// Set to true first, so the later assertFalse shows that exit cleared it.
		AppUtil.enabled = true;
		setting.findViewById(R.id.btn_setting_exit).performClick();
		assertFalse(AppUtil.enabled);
		assertEquals(LoveRoundService.class.getName(), shadowOf(setting).getNextStoppedService().getComponent().getClassName());
		// The password screen was opened separately and is also finishing, so exit closes other
		// tracker screens too.
		assertTrue(other.isFinishing());
		assertTrue(setting.isFinishing());
	}

	@Test
	@Config(qualifiers = "zh")
	public void contactUsOpensTheChineseSiteInChinese() {
		ActivityContactUs contact = open(ActivityContactUs.class);
		contact.findViewById(R.id.rl_contact_us_gfwz).performClick();
		Intent site = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.brandsite.example/", site.getDataString());
	}

	@Test
	public void theAgreementPageLoadsAnAgreementTheAppShips() throws Exception {
		// Built without open(), so this screen is not paused after the test.
		ActivityUserAgreement agreement = Robolectric.buildActivity(ActivityUserAgreement.class).setup().get();
		String url = shadowOf((WebView) agreement.findViewById(R.id.user_agreenment)).getLastLoadedUrl();
		assertEquals("file:///android_asset/agreement_abroad.html", url);
		// Opening the asset proves that the loaded URL points to a file the app ships;
		// readAllBytes needs Java 9 or later.
		try (InputStream page = agreement.getAssets().open("agreement_abroad.html")) {
			assertTrue(new String(page.readAllBytes(), "UTF-8").contains("User agreement"));
		}
	}
}
