/*
 * Drives LoveAroundActivity, the screen that logs a host-app user into the child-tracking part and
 * then hands over to ActivityPager. One test reaches it through the main tabs' child-safety tile;
 * the other opens it directly with an unknown user id. Each test gets a fresh server and stops the
 * Link afterwards. Success is seen as the activity finishing, after it starts ActivityPager with
 * "sdk" set and leaves the downloaded children in the static ActivityPager.childList.
 */
package com.teldalia.loveroundlibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.activity.Accounts;
import com.e1858.wuye.activity.tabfragment.MainTabActivity;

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

	/**
	 * setup() takes the activity through its full start-up with the given "user_id" extra.
	 */
	private static LoveAroundActivity open(String userId) {
		return Robolectric.buildActivity(LoveAroundActivity.class, new Intent().putExtra("user_id", userId)).setup().get();
	}

	@Test
	public void theChildSafeTileLogsTheUserInAndOpensTheMainScreenWithTheServersChild() throws Exception {
		Accounts.login("13800000000", "123456");
		MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		GridView grid = (GridView) tabs.findViewById(R.id.gridView);
		// The child-safety tile is taken as the grid's last child; its label is checked before it
		// is clicked.
		View tile = grid.getChildAt(grid.getChildCount() - 1);
		assertEquals("儿童安全", ((TextView) tile.findViewById(R.id.fast_grid_textview)).getText().toString());
		tile.performClick();
		Intent entry = shadowOf(tabs).getNextStartedActivity();
		assertEquals("1", entry.getStringExtra("user_id"));

		LoveAroundActivity activity = Robolectric.buildActivity(LoveAroundActivity.class, entry).setup().get();
		// The link is started only after the activity is set up; the wait then lasts until the
		// activity finishes itself.
		Link.start();
		Server.waitUntil(activity::isFinishing);

		Intent main = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityPager.class.getName(), main.getComponent().getClassName());
		assertTrue(main.getBooleanExtra("sdk", false));
		// The server holds one child for user "1", and that child is the one left in the static
		// list.
		assertEquals(1, ActivityPager.childList.size());
		assertEquals("小红", ActivityPager.childList.get(0).getName());
	}

	@Test
	public void anUnknownUserIsRegisteredThenLoggedIn() throws Exception {
		LoveAroundActivity activity = open("20002");
		Link.start();
		// The first run of the link ends once a service start is requested; the link is started
		// again and the test then waits for the activity to finish.
		Server.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
		Link.start();
		Server.waitUntil(activity::isFinishing);

		Intent main = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityPager.class.getName(), main.getComponent().getClassName());
		// The newly registered user has no children, so the list is empty.
		assertEquals(0, ActivityPager.childList.size());
	}
}
