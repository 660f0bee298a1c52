/*
 * Drives the order list screen and the order detail screen under Robolectric against the
 * in-process server, following orders through their states. Each test resets the server and logs
 * in first. open() builds the list screen for one status filter and blocks until the expected
 * number of orders has loaded, and shown() reads which action buttons a card or detail shows. One
 * test walks a shipped order through receipt, review and deletion, and checks the review on the
 * product page; the other places a new order, then pays, cancels and deletes it from the list.
 */
package com.e1858.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.common.app.OrderInfo;
import com.e1858.common.app.PaymentMethodActivity;
import com.e1858.mall.ShopCalls;
import com.e1858.mall.product.MallProductDetailActivity;
import com.e1858.mall.protocol.packet.MallGetOrdersRequest;
import com.e1858.mall.protocol.packet.MallGetOrdersResponse;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.Accounts;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MallOrderActivityTest {
	private ListView list;

	@Before
	public void setUp() throws Exception {
		// The server is reseeded for each test, so the order counts below depend on the seed and
		// not on earlier tests.
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	/**
	 * The adapter counts two rows besides the orders, one of them at position 0, so the first
	 * order card sits at position 1; for orders = 1 the wait ends at a count of 3.
	 */
	private MallOrderActivity open(int status, int orders) throws InterruptedException {
		MallOrderActivity screen = Robolectric.buildActivity(MallOrderActivity.class,
				new Intent().putExtra("IntentKey_Status", status)).setup().get();
		list = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		Server.waitUntil(() -> list.getAdapter().getCount() == orders + 2);
		return screen;
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The ids of the action buttons shown, in the bar's order. */
	private static String shown(View view) {
		StringBuilder shown = new StringBuilder();
		// ids and names are parallel arrays, and their order fixes the order of the returned
		// words.
		int[] ids = { R.id.button_pay, R.id.button_cancel, R.id.button_receive, R.id.button_review, R.id.button_delete };
		String[] names = { "pay", "cancel", "receive", "review", "delete" };
		for (int i = 0; i < ids.length; i++) {
			if (view.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
				shown.append(names[i]).append(' ');
			}
		}
		// A hidden bottom bar yields "" whatever the buttons' own visibility; with only pay and
		// cancel visible it yields "pay cancel".
		return view.findViewById(R.id.bottomBar).getVisibility() == View.VISIBLE ? shown.toString().trim() : "";
	}

	@Test
	public void aShippedOrderIsReceivedReviewedAndDeletedFromItsDetail() throws Exception {
		MallOrderActivity screen = open(OrderActionBar.SHIPPED, 1);
		// Passing no view to reuse builds a fresh card from the adapter's current data, so later
		// state checks build a new card rather than rereading this one.
		View card = list.getAdapter().getView(1, null, list);
		assertEquals("待收货", text(card, R.id.textView_orderState));
		assertEquals("receive", shown(card));
		card.findViewById(R.id.button_receive).performClick();
		Server.waitUntil(() -> "待评价".equals(text(list.getAdapter().getView(1, null, list), R.id.textView_orderState)));

		// Clicking the card starts the detail screen; its intent carries the order id, which the
		// detail shows as the order number.
		list.performItemClick(card, 1, 0);
		Intent opened = shadowOf(screen).getNextStartedActivity();
		MallOrderDetailActivity detail = Robolectric.buildActivity(MallOrderDetailActivity.class, opened).setup().get();
		View decor = detail.getWindow().getDecorView();
		Server.waitUntil(() -> "待评价".equals(text(decor, R.id.textView_orderState)));
		assertEquals(opened.getStringExtra("IntentKey_OrderID"), text(decor, R.id.textView_orderSn));
		assertEquals("review", shown(decor));
		ViewGroup statuses = (ViewGroup) detail.findViewById(R.id.orderStatusList);
		// The detail lists four status entries, and the fourth starts with the unpaid state.
		assertEquals(4, statuses.getChildCount());
		assertTrue(text(statuses.getChildAt(3), R.id.textView_name).startsWith("待付款"));
		View product = ((ViewGroup) detail.findViewById(R.id.productContainer)).getChildAt(0);
		// The refund button is visible while the order awaits review and gone once it is
		// completed.
		assertEquals(View.VISIBLE, product.findViewById(R.id.button_refund).getVisibility());

		detail.findViewById(R.id.button_review).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText("纸很厚实");
		// The positive button submits the review text typed into the dialog's first custom child.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the work posted by the click before the wait starts.
		shadowOf(Looper.getMainLooper()).idle();
		Server.waitUntil(() -> "已完成".equals(text(decor, R.id.textView_orderState)));
		assertEquals("delete", shown(decor));
		product = ((ViewGroup) detail.findViewById(R.id.productContainer)).getChildAt(0);
		assertEquals(View.GONE, product.findViewById(R.id.button_refund).getVisibility());

		product.performClick();
		MallProductDetailActivity productDetail = Robolectric.buildActivity(MallProductDetailActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		ViewGroup reviews = (ViewGroup) productDetail.findViewById(R.id.listitem_review);
		// The product page loads its reviews asynchronously; exactly one is expected, the one just
		// written, under the logged-in user's nickname.
		Server.waitUntil(() -> reviews.getChildCount() == 1);
		assertEquals("纸很厚实", text(reviews.getChildAt(0), R.id.textView_content));
		assertEquals("小王", text(reviews.getChildAt(0), R.id.textView_nickname));

		detail.findViewById(R.id.button_delete).performClick();
		Server.waitUntil(detail::isFinishing);
		// Asking the server directly, with no status filter, shows one order left after the
		// deletion.
		MallGetOrdersResponse left = ShopCalls.send(new MallGetOrdersRequest(), MallGetOrdersResponse.class);
		assertEquals(1, left.getOrders().size());
	}

	@Test
	public void anUnpaidOrderIsCancelledThenDeletedFromTheList() throws Exception {
		// Ordering the cart adds an unpaid order, whose id is kept to match the payment intent's
		// tag.
		ShopCalls.addToCart("p3", 1);
		String id = ShopCalls.orderCart().getOrders().get(0).getID();
		// Status 0 lists three orders here with the new unpaid one first; after it is deleted the
		// first card is a shipped one, so this filter spans states.
		MallOrderActivity screen = open(0, 3);
		View card = list.getAdapter().getView(1, null, list);
		assertEquals("社区便利店", text(card, R.id.textView_orderSn));
		assertEquals("pay cancel", shown(card));
		card.findViewById(R.id.button_pay).performClick();
		Intent pay = shadowOf(screen).getNextStartedActivity();
		assertEquals(PaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
		// 41.0 is the amount the payment screen receives for this order, compared within 0.001.
		assertEquals(41.0, ((OrderInfo) pay.getSerializableExtra("IntentKey_OrderInfo")).getMoney(), 0.001);
		// The click goes to the card built before the state change; the card is rebuilt afterwards
		// to read the new buttons.
		card.findViewById(R.id.button_cancel).performClick();
		Server.waitUntil(() -> "已取消".equals(text(list.getAdapter().getView(1, null, list), R.id.textView_orderState)));
		card = list.getAdapter().getView(1, null, list);
		assertEquals("delete", shown(card));
		// The tag was captured with the payment intent, before the cancellation.
		assertEquals(id, pay.getStringExtra("IntentKey_TAG"));
		card.findViewById(R.id.button_delete).performClick();
		Server.waitUntil(() -> list.getAdapter().getCount() == 2 + 2);
		assertEquals("待收货", text(list.getAdapter().getView(1, null, list), R.id.textView_orderState));
	}
}
