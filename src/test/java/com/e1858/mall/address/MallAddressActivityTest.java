/*
 * Robolectric test of address picking from order confirmation. With one product in the cart, the
 * confirm screen shows the default address and shipping, opens the address list for a result, adds
 * a new address through the edit screen and picks it. Deleting that address must then make the
 * confirm screen ask for an address, drop shipping to 0.00 and refuse to submit.
 */
package com.e1858.mall.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.mall.ShopCalls;
import com.e1858.mall.order.MallConfirmOrderActivity;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.Accounts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MallAddressActivityTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	@Test
	public void aNewAddressIsPickedForTheOrderAndDroppedWhenDeleted() throws Exception {
		// One product is put in the cart through the API so the confirm screen gets an order
		// without passing through the cart screen.
		ShopCalls.addToCart("p1", 1);
		MallConfirmOrderActivity confirm = Robolectric.buildActivity(MallConfirmOrderActivity.class,
				new Intent().putExtra("IntentKey_Orders", ShopCalls.cartOrders())).setup().get();
		TextView address = (TextView) confirm.findViewById(R.id.textView_address);
		TextView shipping = (TextView) confirm.findViewById(R.id.textView_shippingCost);
		// Address and shipping are waited on together, since either may render later.
		Server.waitUntil(() -> address.getText().toString().startsWith("王明") && "含运费:¥8.00".equals(shipping.getText().toString()));

		confirm.findViewById(R.id.listitem_address).performClick();
		// The pick intent is kept because the result is later delivered against it.
		Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
		ActivityController<MallAddressActivity> controller = Robolectric.buildActivity(MallAddressActivity.class, pick)
				.setup();
		MallAddressActivity addresses = controller.get();
		ListView list = (ListView) addresses.findViewById(R.id.listView);
		Server.waitUntil(() -> list.getAdapter().getCount() == 1);
		shadowOf(addresses).clickMenuItem(R.id.mall_action_new);
		MallAddressEditActivity edit = Robolectric.buildActivity(MallAddressEditActivity.class,
				shadowOf(addresses).getNextStartedActivity()).setup().get();
		((EditText) edit.findViewById(R.id.editText_name)).setText("李华");
		shadowOf(edit).clickMenuItem(R.id.mall_save);
		// Saving with only a name is refused at once with a toast.
		assertEquals("请填写收货人、电话和详细地址", ShadowToast.getTextOfLatestToast());
		((EditText) edit.findViewById(R.id.editText_phone)).setText("13900000000");
		((EditText) edit.findViewById(R.id.textView_city)).setText("杭州市");
		((EditText) edit.findViewById(R.id.editText_address)).setText("西湖区文三路1号");
		shadowOf(edit).clickMenuItem(R.id.mall_save);
		Server.waitUntil(edit::isFinishing);

		// The pause and resume cycle is what makes the address list show the new entry here.
		controller.pause().resume();
		Server.waitUntil(() -> list.getAdapter().getCount() == 2);
		// Clicking row 1 picks the new address and finishes the list; its result is then handed to
		// confirm by hand, as Robolectric does not deliver it.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertTrue(addresses.isFinishing());
		shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
		assertTrue(address.getText().toString().startsWith("李华 13900000000\n杭州市"));

		// Opening the picked address for editing and deleting it must clear the confirm screen's
		// address and set shipping to 0.00.
		list.getAdapter().getView(1, null, list).findViewById(R.id.button_edit).performClick();
		MallAddressEditActivity delete = Robolectric.buildActivity(MallAddressEditActivity.class,
				shadowOf(addresses).getNextStartedActivity()).setup().get();
		assertEquals("李华", ((EditText) delete.findViewById(R.id.editText_name)).getText().toString());
		shadowOf(delete).clickMenuItem(R.id.hg_action_trash);
		Server.waitUntil(() -> "请选择收货地址".equals(address.getText().toString()) && "含运费:¥0.00".equals(shipping.getText().toString()));
		// Submitting with no address only shows a toast.
		confirm.findViewById(R.id.button_submit).performClick();
		assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
	}
}
