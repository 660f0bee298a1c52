/*
 * Walks the property-fee flow from the main tab's first tile to the fee list, the payment-method
 * screen and the payment records. A shared helper navigates to the fee list, each screen is built
 * from the intent the previous one started, and the row helper finds a list row by adapter
 * position. The payment status used by the payment screen is set per test and reset afterwards;
 * one test pays a fee directly on the server before opening the records. The fee amounts used in
 * the totals come from the three fees the server returns.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.android.app.sdk.AliPay;
import com.e1858.common.app.PaymentMethodActivity;
import com.e1858.net.NetUtil;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.tabfragment.MainTabActivity;
import com.e1858.wuye.protocol.http.PayPropertyFees;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	@After
	public void tearDown() {
		// Puts the payment status back after every test so the status set in
		// aPaidBillClosesItsDetailAndReloadsTheRecords does not carry into later tests, which
		// expect payments to stay unfinished.
		AliPay.setResultStatus("6001");
	}

	/**
	 * Reads the next started activity, checks it targets the given class, and builds that class
	 * from the same intent so the new screen gets its extras.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Returns the child view for an adapter position: the looper is idled so pending layout has
	 * run, header views are added and the first visible position is taken off, so position 0 with
	 * one header and nothing scrolled is child 1.
	 */
	private static View row(ListView list, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
	}

	/**
	 * The second fee-type tile only shows a not-yet-open toast and starts nothing, so the first
	 * tile is clicked after it to reach the fee list.
	 */
	private static PropertyPaymentActivity propertyFees() throws Exception {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		((GridView) main.findViewById(R.id.gridView)).getChildAt(0).performClick();
		PaymentMainActivity home = next(main, PaymentMainActivity.class);
		Server.waitUntil(() -> !home.feeTypes.isEmpty());
		((GridView) home.findViewById(R.id.gvFeeType)).getChildAt(1).performClick();
		assertEquals("该缴费项目暂未开通", ShadowToast.getTextOfLatestToast());
		((GridView) home.findViewById(R.id.gvFeeType)).getChildAt(0).performClick();
		PropertyPaymentActivity fees = next(home, PropertyPaymentActivity.class);
		// The helper returns only once all three fees have loaded, so callers can use rows 0 to 2
		// at once.
		Server.waitUntil(() -> fees.fees.size() == 3);
		return fees;
	}

	private static String total(Activity screen) {
		return ((TextView) screen.findViewById(R.id.summaryMoney)).getText().toString();
	}

	@Test
	public void feesPaidThroughTheStandInStayUnpaid() throws Exception {
		PropertyPaymentActivity fees = propertyFees();
		ListView list = (ListView) fees.findViewById(R.id.listView);
		// Rows 0 and 2 together come to 250.50, the amount the payment-method screen then shows.
		row(list, 0).findViewById(R.id.payment_choose_view).performClick();
		row(list, 2).findViewById(R.id.payment_choose_view).performClick();
		fees.findViewById(R.id.submit_btn).performClick();
		Server.waitUntil(() -> shadowOf(fees).peekNextStartedActivity() != null);

		PaymentMethodActivity method = next(fees, PaymentMethodActivity.class);
		assertEquals("￥250.50", ((TextView) method.findViewById(R.id.shouldPaidMoney)).getText().toString());
		row((ListView) method.findViewById(R.id.listView), 0).performClick();
		// With the status left by tearDown the payment ends unfinished; the method screen shows a
		// toast and stays open.
		Server.waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(method.isFinishing());

		PaymentRecordActivity records = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
		Server.waitUntil(() -> records.bills.size() == 2);
		View first = row(records.billListView, 0);
		assertEquals("未支付", ((TextView) first.findViewById(R.id.bill_details_item_state)).getText().toString());
		// The records screen shows the same 250.50 bill as unpaid, written without the trailing
		// zero.
		assertEquals("￥250.5", ((TextView) first.findViewById(R.id.bill_details_item_amount)).getText().toString());
		// Reloading the fees brings row 0 back unchecked, so the checks made before paying are not
		// kept.
		fees.loadFees();
		Server.waitUntil(() -> fees.fees.size() == 3 && fees.fees.get(0).getIsChecked() == 0);
	}

	@Test
	public void theTotalFollowsTheChecksAndSelectAll() throws Exception {
		PropertyPaymentActivity fees = propertyFees();
		ListView list = (ListView) fees.findViewById(R.id.listView);
		CheckBox all = (CheckBox) fees.findViewById(R.id.all_checked);
		// The three fees are 120.50, 120.50 and 130.00: rows 0 and 1 give 241.00, all three give
		// 371.00, and rows 0 and 2 give 250.50.
		assertEquals("合计:￥0.00", total(fees));
		row(list, 0).findViewById(R.id.payment_choose_view).performClick();
		row(list, 1).findViewById(R.id.payment_choose_view).performClick();
		assertEquals("合计:￥241.00", total(fees));
		assertFalse(all.isChecked());
		row(list, 2).findViewById(R.id.payment_choose_view).performClick();
		assertEquals("合计:￥371.00", total(fees));
		// Checking the last unchecked row turns select-all on, and unchecking any row turns it off
		// again.
		assertTrue(all.isChecked());

		row(list, 1).findViewById(R.id.payment_choose_view).performClick();
		assertEquals("合计:￥250.50", total(fees));
		assertFalse(all.isChecked());
		// Unchecking row 1 leaves row 0's fee still checked in the data.
		assertEquals(1, fees.fees.get(0).getIsChecked());

		// Select-all checks every row, including row 1 which was unchecked just before.
		all.performClick();
		assertEquals("合计:￥371.00", total(fees));
		assertTrue(((CheckBox) row(list, 1).findViewById(R.id.payment_choose_view)).isChecked());
		row(list, 1).findViewById(R.id.payment_choose_view).performClick();
		assertEquals("合计:￥250.50", total(fees));
		// From a partial selection the first click on select-all checks all and the second
		// unchecks all, leaving 0.00 with row 0 unchecked.
		all.performClick();
		all.performClick();
		assertEquals("合计:￥0.00", total(fees));
		assertFalse(((CheckBox) row(list, 0).findViewById(R.id.payment_choose_view)).isChecked());
	}

	@Test
	public void aDeletedBillIsGoneFromTheRecords() throws Exception {
		ActivityController<PaymentRecordActivity> controller = Robolectric.buildActivity(
				PaymentRecordActivity.class).setup();
		PaymentRecordActivity records = controller.get();
		// Before any payment the records hold one bill, which the detail screen shows as paid.
		Server.waitUntil(() -> records.bills.size() == 1);
		// onCreate and onResume both asked for the records: the later reply must not come after the deletion's
		Server.waitForReplies();
		row(records.billListView, 0).performClick();
		PaymentRecordDetailActivity detail = next(records, PaymentRecordDetailActivity.class);
		assertEquals("已支付", ((TextView) detail.findViewById(R.id.paymentState)).getText().toString());
		// A paid bill has its pay button hidden.
		assertEquals(View.GONE, detail.findViewById(R.id.button_pay).getVisibility());
		detail.findViewById(R.id.button_delete).performClick();
		// The delete is confirmed in a dialog; the detail screen closes once the server has
		// removed the bill.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_okButton).performClick();
		Server.waitUntil(detail::isFinishing);

		// Pausing and resuming the records makes it ask for the records again, and the list is
		// then empty with the empty view shown.
		controller.pause().resume();
		Server.waitUntil(() -> records.bills.isEmpty());
		assertTrue(records.findViewById(R.id.tvEmptyView).isShown());
	}

	@Test
	public void aPaidBillClosesItsDetailAndReloadsTheRecords() throws Exception {
		// Paying fee 3 straight on the server before the records open makes the records hold two
		// bills instead of the one the deletion test sees.
		PayPropertyFees pay = new PayPropertyFees();
		pay.setKey(UserSession.getKey());
		pay.setFeeIDs(Arrays.asList(3));
		NetUtil.postPacket("http://api.example/api/service", pay);
		PaymentRecordActivity records = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
		Server.waitUntil(() -> records.bills.size() == 2);
		row(records.billListView, 0).performClick();
		PaymentRecordDetailActivity detail = next(records, PaymentRecordDetailActivity.class);
		// Row 0 of two bills has its pay button showing and leads to the payment-method screen.
		detail.findViewById(R.id.button_pay).performClick();
		PaymentMethodActivity method = next(detail, PaymentMethodActivity.class);

		AliPay.setResultStatus("9000");
		// The wrapped adapter is kept so the test can tell when the records list has been given a
		// new one.
		Object shown = ((HeaderViewListAdapter) records.billListView.getAdapter()).getWrappedAdapter();
		row((ListView) method.findViewById(R.id.listView), 0).performClick();
		Server.waitUntil(method::isFinishing);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// A successful payment closes both the method screen and the bill detail it came from.
		assertTrue(detail.isFinishing());
		// The records reload is seen as a new wrapped adapter on the list.
		Server.waitUntil(() -> ((HeaderViewListAdapter) records.billListView.getAdapter())
				.getWrappedAdapter() != shown);
	}
}
