/*
 * Exercises appointment orders for a logged-in user. One is placed from the services tab, found in
 * the records, opened, cancelled and deleted; a second form opens prefilled from the last order;
 * and an order with no time is refused. order fills AddKangelOrderActivity in the sequence its
 * spinners require, because each choice loads the next level before that level can be set.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.tabfragment.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KangelOrderTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	/** Picks 上海市/徐汇区, its region, the address, phone and time on the order screen and submits. */
	private static void order(AddKangelOrderActivity screen) throws Exception {
		// The region list must arrive before the province spinner has items to select.
		Server.waitUntil(() -> screen.regionAreas != null);
		screen.provinceSpinner.setSelection(1);
		// Province index 1 brings 上海市 as the city, and the district spinner gets its three entries
		// only after that, so the wait covers both.
		Server.waitUntil(() -> "上海市".equals(screen.citySpinner.getSelectedItem().toString())
				&& screen.districtSpinner.getCount() == 3);
		screen.districtSpinner.setSelection(1);
		// Choosing district 1 loads its range text; matching that text confirms the region reply
		// has been shown.
		Server.waitUntil(() -> screen.rangeText.getText().toString().equals("范围:徐家汇、漕河泾"));
		screen.addressEdit.setText("漕溪北路1号");
		screen.phoneEdit.setText("13800000000");
		screen.findViewById(R.id.appointmentTime).performClick();
		Dialog timeDialog = ShadowDialog.getLatestDialog();
		// Confirming the dialog as opened fills the appointment time that the submit check
		// requires.
		timeDialog.findViewById(R.id.dialog_okButton).performClick();
		screen.findViewById(R.id.submit_btn).performClick();
		Server.waitUntil(screen::isFinishing);
		assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anOrderFromTheServicesTabIsListedCancelledAndDeleted() throws Exception {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		// Grid child 7 starts AddKangelOrderActivity; getChildAt counts laid-out children, so it
		// depends on setup having laid the grid out.
		grid.getChildAt(7).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		order(Robolectric.buildActivity(AddKangelOrderActivity.class, next).setup().get());

		ActivityController<KangelRecordsActivity> recordsScreen = Robolectric.buildActivity(
				KangelRecordsActivity.class).setup();
		KangelRecordsActivity records = recordsScreen.get();
		Server.waitUntil(() -> records.records.size() == 1);
		ListView list = records.listView;
		// Idling lets the list lay out so getChildAt(1) returns a row; position 1, not 0, holds
		// the single record.
		shadowOf(Looper.getMainLooper()).idle();
		list.performItemClick(list.getChildAt(1), 1, 1);
		KangelRecordDetailActivity detail = Robolectric.buildActivity(KangelRecordDetailActivity.class,
				shadowOf(records).getNextStartedActivity()).setup().get();
		Server.waitUntil(() -> detail.detail != null);
		TextView action = (TextView) detail.findViewById(R.id.submit_btn);
		assertEquals("取消订单", action.getText().toString());
		// The address begins with 上海市 twice because the province and the city are both 上海市 and
		// both are placed before the district.
		assertTrue(((TextView) detail.findViewById(R.id.textView_address)).getText().toString()
				.startsWith("上海市上海市徐汇区"));

		action.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_okButton).performClick();
		// After cancelling, the same button turns into delete and the status list gains a second
		// step, whose first row starts with 已取消.
		Server.waitUntil(() -> "删除订单".contentEquals(action.getText()));
		ListView steps = (ListView) detail.findViewById(R.id.orderStatusList);
		assertEquals(2, steps.getAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((TextView) steps.getChildAt(0).findViewById(R.id.kangel_record_detail_order_item_content))
				.getText().toString().startsWith("已取消"));

		action.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_okButton).performClick();
		Server.waitUntil(detail::isFinishing);
		// Pausing and resuming the records screen makes it reload, and the deleted order leaves it
		// empty.
		recordsScreen.pause().resume();
		Server.waitUntil(() -> records.records.isEmpty());
	}

	@Test
	public void theNextOrderStartsFromTheLastAddress() throws Exception {
		order(Robolectric.buildActivity(AddKangelOrderActivity.class).setup().get());

		AddKangelOrderActivity screen = Robolectric.buildActivity(AddKangelOrderActivity.class).setup().get();
		// Once the range text matches, the address and both spinners must hold the earlier order's
		// choices.
		Server.waitUntil(() -> screen.rangeText.getText().toString().equals("范围:徐家汇、漕河泾"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("漕溪北路1号", screen.addressEdit.getText().toString());
		assertEquals("上海市", screen.provinceSpinner.getSelectedItem().toString());
		assertEquals("徐汇区", screen.districtSpinner.getSelectedItem().toString());
	}

	@Test
	public void anOrderWithoutATimeIsNotSent() throws Exception {
		AddKangelOrderActivity screen = Robolectric.buildActivity(AddKangelOrderActivity.class).setup().get();
		Server.waitUntil(() -> screen.regionAreas != null && !screen.regionAreas.isEmpty());
		screen.addressEdit.setText("东直门内大街2号");
		screen.phoneEdit.setText("13800000000");
		screen.findViewById(R.id.submit_btn).performClick();
		// The missing time is caught before sending, so no order exists and the records screen
		// shows its empty view.
		assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
		KangelRecordsActivity records = Robolectric.buildActivity(KangelRecordsActivity.class).setup().get();
		Server.waitUntil(() -> ((TextView) records.findViewById(R.id.tvEmptyView)).isShown());
	}
}
