/*
 * Checks that the convenience-records screen shows its title and that its orders row opens the
 * home-service orders screen.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.e1858.wuye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyConvenienceRecordActivityTest {

	@Test
	public void theOrdersRowOpensTheHomeServiceOrders() {
		MyConvenienceRecordActivity records = Robolectric.buildActivity(MyConvenienceRecordActivity.class).setup().get();
		assertEquals("我的便民记录", ((TextView) records.findViewById(R.id.title_text)).getText().toString());
		records.findViewById(R.id.row_convenience_orders).performClick();
		assertEquals(KangelRecordsActivity.class.getName(),
				shadowOf(records).getNextStartedActivity().getComponent().getClassName());
	}
}
