/*
 * Robolectric end-to-end test of the shop flow: each test starts from fresh server data with a
 * logged-in account, then walks from the mine hub through cart, order confirmation and payment to
 * the order list, asserting screen text at each step. Server.waitUntil is used wherever a screen
 * waits on an asynchronous reply, and each next screen is built from the intent the previous one
 * started.
 */
package com.e1858.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.common.app.PaymentMethodActivity;
import com.e1858.mall.cart.MallCartActivity;
import com.e1858.mall.order.MallConfirmOrderActivity;
import com.e1858.mall.order.MallOrderActivity;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.Accounts;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MallMineActivityTest {

	@Before
	public void setUp() throws Exception {
		// Server data is reset before login so the counts and totals below do not depend on other
		// tests.
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	@Test
	public void aProductPutInTheCartIsOrderedAndWaitsUnderUnpaid() throws Exception {
		MallMineActivity hub = Robolectric.buildActivity(MallMineActivity.class).setup().get();
		ListView list = (ListView) hub.findViewById(R.id.listView);
		// Expects eight adapter rows, written 4 + 4; the product row checked is position 4.
		Server.waitUntil(() -> list.getAdapter().getCount() == 4 + 4);
		View apples = list.getAdapter().getView(4, null, list);
		assertEquals("红富士苹果", ((TextView) apples.findViewById(R.id.textView_title)).getText().toString());
		apples.findViewById(R.id.button_cart).performClick();
		Server.waitUntil(() -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast()));
		TextView badge = (TextView) hub.findViewById(R.id.hg_menu_badge_text);
		// The badge must show the count 1 and also be visible.
		Server.waitUntil(() -> "1".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);

		shadowOf(hub).clickMenuItem(R.id.mall_action_cart);
		MallCartActivity cart = Robolectric.buildActivity(MallCartActivity.class,
				shadowOf(hub).getNextStartedActivity()).setup().get();
		ListView shops = ((PullToRefreshListView) cart.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		// Three rows: one shop card between the list's header and footer, holding the added
		// product as its first child.
		Server.waitUntil(() -> shops.getAdapter().getCount() == 3);
		View shop = shops.getAdapter().getView(1, null, shops);
		ViewGroup products = (ViewGroup) shop.findViewById(R.id.productContainer);
		products.getChildAt(0).findViewById(R.id.checkBox).performClick();
		assertEquals("合计:¥25.50", ((TextView) cart.findViewById(R.id.textView_amount)).getText().toString());
		cart.findViewById(R.id.button_submit).performClick();

		Intent confirmIntent = shadowOf(cart).getNextStartedActivity();
		MallConfirmOrderActivity confirm = Robolectric.buildActivity(MallConfirmOrderActivity.class, confirmIntent)
				.setup().get();
		TextView shipping = (TextView) confirm.findViewById(R.id.textView_shippingCost);
		Server.waitUntil(() -> "含运费:¥8.00".equals(shipping.getText().toString()));
		// Amount due is the product total plus shipping: 25.50 + 8.00 = 33.50.
		assertEquals("实付款:¥33.50", ((TextView) confirm.findViewById(R.id.summaryMoney)).getText().toString());
		confirm.findViewById(R.id.button_submit).performClick();
		// Submitting finishes the confirm screen after starting two activities, read below in
		// order: payment first, then the order list.
		Server.waitUntil(confirm::isFinishing);

		// the payment screen is started over the unpaid orders
		PaymentMethodActivity pay = Robolectric.buildActivity(PaymentMethodActivity.class,
				shadowOf(confirm).getNextStartedActivity()).setup().get();
		// The second intent started by confirm is the order list, read now and opened after the
		// payment attempt.
		Intent ordersIntent = shadowOf(confirm).getNextStartedActivity();
		assertEquals("￥33.50", ((TextView) pay.findViewById(R.id.shouldPaidMoney)).getText().toString());
		// Runs pending main-thread work so the payment list has child rows to click.
		shadowOf(Looper.getMainLooper()).idle();
		((ListView) pay.findViewById(R.id.listView)).getChildAt(0).performClick();
		Server.waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
		// A payment that does not complete leaves the payment screen open.
		assertFalse(pay.isFinishing());

		MallOrderActivity orders = Robolectric.buildActivity(MallOrderActivity.class, ordersIntent).setup().get();
		assertEquals("待付款", orders.getSupportActionBar().getSelectedTab().getText());
		ListView orderList = ((PullToRefreshListView) orders.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		// Three rows again, header, one order and footer; the order at position 1 is the one just
		// placed, still unpaid.
		Server.waitUntil(() -> orderList.getAdapter().getCount() == 3);
		View order = orderList.getAdapter().getView(1, null, orderList);
		assertEquals("鲜果园", ((TextView) order.findViewById(R.id.textView_orderSn)).getText().toString());
		assertEquals("待付款", ((TextView) order.findViewById(R.id.textView_orderState)).getText().toString());
	}
}
