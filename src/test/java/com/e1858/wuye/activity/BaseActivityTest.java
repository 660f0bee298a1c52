/*
 * Robolectric tests of behaviour shared through the app's activity stack: the about page's title,
 * web content and back button, and how a destroyed screen drops out of AppManager so that
 * finishing the current screen reaches the one beneath it. Each test builds its activities in
 * order, so the later one sits on top.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.e1858.common.app.AppManager;
import com.e1858.wuye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	@Test
	public void aboutUsShowsItsPageAndBackClosesTheCurrentScreenOnly() {
		// Built first so it lies under the about screen; its isFinishing staying false shows that
		// back closes only the top screen.
		LoginActivity below = Robolectric.buildActivity(LoginActivity.class).setup().get();
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		assertEquals("关于我们", ((TextView) about.findViewById(R.id.bar_title)).getText().toString());
		assertTrue(shadowOf((android.webkit.WebView) about.findViewById(R.id.webview))
				.getLastLoadDataWithBaseURL().data.contains("物业通"));
		about.findViewById(R.id.bar_left_btn).performClick();
		assertTrue(about.isFinishing());
		assertFalse(below.isFinishing());
	}

	@Test
	public void aDestroyedScreenLeavesTheStack() {
		LoginActivity below = Robolectric.buildActivity(LoginActivity.class).setup().get();
		ActivityController<RegisterActivity> top = Robolectric.buildActivity(RegisterActivity.class).setup();
		top.pause().stop().destroy();
		assertTrue(top.get().isActivityDestroyed());
		AppManager.getInstance().finishCurrentActivity();
		assertTrue(below.isFinishing());
	}
}
