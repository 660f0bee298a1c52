/*
 * Drives a logged-in user through adding a commission, seeing it on the list and opening a detail
 * with its replies, all against the test Server. setUp resets the server and logs in first,
 * because the screens post with the session that the login stores. Server.waitUntil polls until
 * each asynchronous reply has reached the screen.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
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
public class CommissionsActivityTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	@Test
	public void aNewCommissionIsListedAndItsDetailShowsTheReplies() throws Exception {
		AddCommissionActivity add = Robolectric.buildActivity(AddCommissionActivity.class).setup().get();
		((EditText) add.findViewById(R.id.input_commission)).setText("帮忙取一下干洗的衣服");
		((Spinner) add.findViewById(R.id.area_spinner)).setSelection(1);
		// Idling the main looper runs the work the spinner selection posted before submit reads
		// the chosen area.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		add.findViewById(R.id.bar_right_btn).performClick();
		Server.waitUntil(add::isFinishing);
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

		CommissionsActivity list = Robolectric.buildActivity(CommissionsActivity.class).setup().get();
		// Two entries are expected, the new one plus one already on the server; the adapter check
		// makes the wait cover the list view being filled, not only the data.
		Server.waitUntil(() -> list.commissions.size() == 2 && list.listView.getAdapter() != null);
		assertEquals("帮忙取一下干洗的衣服", list.commissions.get(0).getContent());
		ListView view = list.listView;
		// Adapter position 2 opens the older commission, whose content, type and reply count are
		// checked on the detail; the new one is at commissions index 0.
		view.getAdapter().getView(2, null, view).performClick();
		Intent opened = shadowOf(list).getNextStartedActivity();
		CommissionDetailActivity detail = Robolectric.buildActivity(CommissionDetailActivity.class, opened).setup().get();
		Server.waitUntil(() -> ((TextView) detail.findViewById(R.id.detail_comment_num)).getText().length() > 0);
		assertEquals("代缴本月燃气费", ((TextView) detail.findViewById(R.id.detail_content)).getText().toString());
		assertEquals("代缴", ((TextView) detail.findViewById(R.id.detail_type)).getText().toString());
		assertEquals("1", ((TextView) detail.findViewById(R.id.detail_comment_num)).getText().toString());
	}
}
