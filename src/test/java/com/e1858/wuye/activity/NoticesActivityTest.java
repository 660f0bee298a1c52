/*
 * Follows a notice from the notices list to its own screen and back: opening it loads its body
 * into a WebView, and a pull on the list then shows it as read with a higher view count. The same
 * activity is built a second time with a fromPage extra instead of a type, and then lists the
 * user's own notices. Each step waits on server replies before asserting.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticesActivityTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	@Test
	public void aNoticeOpenedFromTheListIsShownAndReadAfterAPull() throws Exception {
		// As the services tile opens it: property notices.
		NoticesActivity list = Robolectric.buildActivity(NoticesActivity.class, new Intent().putExtra("type", 5)).setup().get();
		// Both the data and the adapter must be ready, since the row is built from the adapter
		// below.
		Server.waitUntil(() -> list.notices.size() == 2 && list.noticeListView.getAdapter() != null);
		assertEquals("小区停水通知", list.notices.get(0).getTitle());
		// Before being opened the first notice has an empty read time; this is what the wait after
		// the pull checks.
		assertEquals("", list.notices.get(0).getReadTime());
		ListView view = list.noticeListView;
		// Adapter position 1 is clicked; after the pull below it is notices.get(0) that shows a
		// read time, so position 1 holds the first notice.
		view.getAdapter().getView(1, null, view).performClick();

		// The notice screen is built from the intent the list started, so it receives the notice
		// the row passed.
		NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, shadowOf(list).getNextStartedActivity())
				.setup().get();
		WebView web = (WebView) notice.findViewById(R.id.notice_web);
		// The body arrives asynchronously and is loaded as data with a base URL, so the shadow's
		// last such load is polled.
		Server.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("全小区停水"));

		// The pull-to-refresh listener is called directly to reload the list; the wait ends once
		// the first notice carries a read time, and its view count is then 13.
		list.noticeListView.refreshListener.onRefresh();
		Server.waitUntil(() -> !list.notices.get(0).getReadTime().isEmpty());
		assertEquals(13, list.notices.get(0).getViewCount());

		// As the Mine tab opens it: the user's own notices.
		NoticesActivity mine = Robolectric.buildActivity(NoticesActivity.class, new Intent().putExtra("fromPage", 1))
				.setup().get();
		// Here only the adapter is awaited, and the list is then expected to hold exactly one
		// notice.
		Server.waitUntil(() -> mine.noticeListView.getAdapter() != null);
		assertEquals(1, mine.notices.size());
		assertEquals("您的快递已到物业中心", mine.notices.get(0).getTitle());
	}
}
