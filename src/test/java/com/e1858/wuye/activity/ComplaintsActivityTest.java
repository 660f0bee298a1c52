/*
 * Checks complaint submission end to end for a logged-in user. An empty form is refused with a
 * toast, a filled one is sent and the screen closes, the list then holds two complaints with the
 * new one first, and the older complaint's detail shows its content, one reply and the name of the
 * person who replied.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsActivityTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	@Test
	public void aNewComplaintIsListedAndItsDetailShowsTheReplies() throws Exception {
		AddComplaintActivity add = Robolectric.buildActivity(AddComplaintActivity.class).setup().get();
		// Submitting while the text is still empty only raises the prompt toast.
		add.findViewById(R.id.bar_right_btn).performClick();
		assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.input_complaint)).setText("夜里施工太吵");
		add.findViewById(R.id.bar_right_btn).performClick();
		Server.waitUntil(add::isFinishing);

		ComplaintsActivity list = Robolectric.buildActivity(ComplaintsActivity.class).setup().get();
		Server.waitUntil(() -> list.complaints.size() == 2 && list.listView.getAdapter() != null);
		assertEquals("夜里施工太吵", list.complaints.get(0).getContent());
		ListView view = list.listView;
		// Adapter position 2 opens the older complaint already on the server, not the new entry at
		// complaints index 0.
		view.getAdapter().getView(2, null, view).performClick();
		ComplaintDetailActivity detail = Robolectric.buildActivity(ComplaintDetailActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		Server.waitUntil(() -> ((TextView) detail.findViewById(R.id.detail_comment_num)).getText().length() > 0);
		assertEquals("楼道灯坏了一周无人修", ((TextView) detail.findViewById(R.id.detail_content)).getText().toString());
		assertEquals("1", ((TextView) detail.findViewById(R.id.detail_comment_num)).getText().toString());
		ListView replies = (ListView) detail.findViewById(R.id.listview);
		// The reply row is built straight from the adapter, so its name field can be read without
		// laying the list out.
		TextView name = (TextView) replies.getAdapter().getView(0, null, replies).findViewById(R.id.chat_card_item_name);
		assertEquals("李经理", name.getText().toString());
	}
}
