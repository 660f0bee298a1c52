package com.teldalia.loveroundlibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.e1858.wuye.Server;
import com.teldalia.kt.ActivityPager;
import com.teldalia.kt.longsocket.Link;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoveAroundActivityTest {

	@Before
	public void server() throws Exception {
		Server.fresh();
	}

	@After
	public void endLink() throws InterruptedException {
		Link.stop();
	}

	private static LoveAroundActivity open(String userId) {
		return Robolectric.buildActivity(LoveAroundActivity.class, new Intent().putExtra("user_id", userId)).setup().get();
	}

	@Test
	public void loginOpensTheMainScreenWithTheServersChild() throws Exception {
		LoveAroundActivity activity = open("10001");
		Link.start();
		Server.waitUntil(activity::isFinishing);

		Intent main = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityPager.class.getName(), main.getComponent().getClassName());
		assertTrue(main.getBooleanExtra("sdk", false));
		assertEquals(1, ActivityPager.childList.size());
		assertEquals("小红", ActivityPager.childList.get(0).getName());
	}

	@Test
	public void anUnknownUserIsRegisteredThenLoggedIn() throws Exception {
		LoveAroundActivity activity = open("20002");
		Link.start();
		Server.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
		Link.start();
		Server.waitUntil(activity::isFinishing);

		Intent main = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityPager.class.getName(), main.getComponent().getClassName());
		assertEquals(0, ActivityPager.childList.size());
	}
}
