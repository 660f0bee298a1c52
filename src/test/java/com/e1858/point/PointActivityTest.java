/*
 * Opens the points screen for the seeded account and checks it shows 1280 points once the server's
 * reply arrives.
 */
package com.e1858.point;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointActivityTest {

	@Test
	public void showsTheUsersPoints() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
		PointActivity points = Robolectric.buildActivity(PointActivity.class).setup().get();
		TextView view = (TextView) points.findViewById(R.id.textView_points);
		// The text stays empty until the reply is handled, so the wait ends on any text.
		Server.waitUntil(() -> view.getText().length() > 0);
		assertEquals("1280", view.getText().toString());
	}
}
