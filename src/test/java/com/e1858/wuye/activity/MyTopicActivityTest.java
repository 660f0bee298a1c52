/*
 * Checks the logged-in user's topic list: after one topic is posted the list shows a count row and
 * the topic row, a tap on the topic row opens its detail screen with the topic attached, and a tap
 * on the count row opens the address switcher for a result.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.protocol.http.BbsTopic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MyTopicActivityTest {

	@Test
	public void myTopicsListTheUsersOwnTopicsUnderTheirCountARowOpensItsTopicTheHeaderTheHouse() throws Exception {
		Server.fresh();
		// The login and the posted topic must exist before the screen is built, since the list is
		// loaded as the screen is created.
		Accounts.login("13800000000", "123456");
		Topics.post(2, "出售旧书架");
		MyTopicActivity mine = Robolectric.buildActivity(MyTopicActivity.class,
				new Intent().putExtra("USERID", UserSession.getUserId())).setup().get();
		Server.waitUntil(() -> mine.topics.size() == 1);
		ListView list = mine.listView;
		// Adapter position 1 is the row with the topic count and position 2 is the first topic, so
		// one posted topic gives a count of 1.
		assertEquals("1", Topics.text(list, 1, R.id.topic_count).getText().toString());
		assertEquals("出售旧书架", Topics.text(list, 2, R.id.title).getText().toString());
		list.getAdapter().getView(2, null, list).performClick();
		Intent info = shadowOf(mine).getNextStartedActivity();
		assertEquals(TopicInfoActivity.class.getName(), info.getComponent().getClassName());
		// The detail screen receives the whole topic as a serializable TOPIC_INFO extra, not just
		// its id.
		assertEquals("出售旧书架", ((BbsTopic) info.getSerializableExtra("TOPIC_INFO")).getTitle());

		// An item click on position 1 goes through the list's item-click listener, unlike the
		// performClick above, which goes to the row view.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		// The looper is idled so any work posted by the click has run before the started activity
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult address = shadowOf(mine).getNextStartedActivityForResult();
		assertEquals(SwitchResidentAddressActivity.class.getName(), address.intent.getComponent().getClassName());
	}
}
