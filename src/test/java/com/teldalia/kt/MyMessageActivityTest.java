/*
 * Drives the push-message screen end to end. The test server pushes messages for user "1", and the
 * test waits until the local data store holds them. It then opens the message screen from the side
 * bar and checks the row title, the detail page's HTML, per-row delete in and out of delete mode,
 * and clear-all. stored() reads the data store directly, so each count is checked against what was
 * persisted, not only against the list adapter. Tracker.close() after each test ends the tracker
 * session that Tracker.open started.
 */
package com.teldalia.kt;

import static com.teldalia.kt.Tracker.follow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.teldalia.kt.dbs.LoveAroundDataStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void close() throws InterruptedException {
		Tracker.close();
	}

	/**
	 * Counts the push messages stored for user "1". Pushes arrive asynchronously over the server
	 * link, so the waits in the test poll this count instead of asserting it once.
	 */
	private int stored() {
		return LoveAroundDataStore.getInstance(app).queryPushMessages("1").size();
	}

	private static ListView list(MyMessageActivity messages) {
		ListView list = (ListView) messages.findViewById(R.id.lv_my_message);
		// populateItems makes the shadow list inflate its rows so that getChildAt returns views;
		// without it the list has no children under Robolectric.
		shadowOf(list).populateItems();
		return list;
	}

	@Test
	public void aPushedMessageIsListedReadAndDeletedAndClearingEmptiesTheList() throws Exception {
		ActivityPager pager = Tracker.open(false);
		// Starts from an empty store for user "1" so the expected counts (1, then 0, then 2, then
		// 0) do not depend on earlier runs.
		LoveAroundDataStore.getInstance(app).deletePushMessages("1");
		TrackerArea.pushMessage("1", "放学通知", "<p>今天16点放学</p>");
		Server.waitUntil(() -> stored() == 1);
		MyMessageActivity messages = Tracker.openFromSideBar(pager, R.id.sild_my_message, MyMessageActivity.class);
		Server.waitUntil(() -> list(messages).getAdapter().getCount() == 1);
		View row = list(messages).getChildAt(0);
		assertEquals("放学通知", ((TextView) row.findViewById(R.id.titleItem)).getText().toString());

		row.findViewById(R.id.layoutItem).performClick();
		MessageDetailsActivity details = follow(messages, MessageDetailsActivity.class);
		WebView page = (WebView) details.findViewById(R.id.webView_detail_message);
		assertEquals("<p>今天16点放学</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);

		// Puts the message list back in front after the detail page opened over it, before its
		// buttons are clicked.
		Tracker.front(messages);
		// delete mode turned on and off again: the more icon then deletes nothing
		messages.findViewById(R.id.btn_my_message_delete).performClick();
		// Re-inflates the rows between the two toggles so the rows reflect each mode change.
		list(messages);
		messages.findViewById(R.id.btn_my_message_delete).performClick();
		list(messages).getChildAt(0).findViewById(R.id.deleteItem).performClick();
		assertEquals(1, stored());
		messages.findViewById(R.id.btn_my_message_delete).performClick();
		list(messages).getChildAt(0).findViewById(R.id.deleteItem).performClick();
		// Deleting the only row shows the empty-state view; the store count is checked only after
		// that view appears.
		Server.waitUntil(() -> messages.findViewById(R.id.rl_no_message).getVisibility() == View.VISIBLE);
		assertEquals(0, stored());

		TrackerArea.pushMessage("1", "家长会", "<p>周五家长会</p>");
		TrackerArea.pushMessage("1", "春游", "<p>下周春游</p>");
		Server.waitUntil(() -> stored() == 2);
		// A new message screen is opened so it loads the two freshly pushed messages from the
		// store.
		MyMessageActivity again = Tracker.openFromSideBar(pager, R.id.sild_my_message, MyMessageActivity.class);
		Server.waitUntil(() -> list(again).getAdapter().getCount() == 2);
		again.findViewById(R.id.btn_my_message_delete).performClick();
		again.findViewById(R.id.btn_my_message_clear).performClick();
		// The empty-state view is expected right after the clear click, but the store is only
		// polled, since its rows may be removed later.
		assertEquals(View.VISIBLE, again.findViewById(R.id.rl_no_message).getVisibility());
		Server.waitUntil(() -> stored() == 0);
	}
}
