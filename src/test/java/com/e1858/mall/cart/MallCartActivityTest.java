/*
 * Robolectric tests of the cart screen's selection totals and quantity edits. Each test seeds the
 * cart through ShopCalls, opens the screen with open, and reads rows with product, which rebuilds
 * a shop card from the adapter on every call so it reflects the current state. Totals are read
 * from the amount text; server-side effects are checked with a count request and the stored
 * CartProductCount preference.
 */
package com.e1858.mall.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.mall.ShopCalls;
import com.e1858.mall.cart2.MallPrefs;
import com.e1858.mall.protocol.packet.MallGetCartProductCountRequest;
import com.e1858.mall.protocol.packet.MallGetCartProductCountResponse;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MallCartActivityTest {
	private MallCartActivity cart;
	private ListView shops;

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	/**
	 * Builds the cart screen and blocks until the adapter lists the expected shops plus the two
	 * frames.
	 */
	private void open(int shopCount) throws InterruptedException {
		cart = Robolectric.buildActivity(MallCartActivity.class).setup().get();
		shops = ((PullToRefreshListView) cart.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		// the pull-to-refresh list adds a header and a footer frame
		Server.waitUntil(() -> shops.getAdapter().getCount() == shopCount + 2);
	}

	/** The product row at index of the shop at position (from 0), as the list shows it now. */
	private View product(int shop, int index) {
		// Position shop + 1 skips the header row.
		View card = shops.getAdapter().getView(shop + 1, null, shops);
		// Only even children are read as product rows, so product 1 would be child 2.
		return ((ViewGroup) card.findViewById(R.id.productContainer)).getChildAt(index * 2);
	}

	private String total() {
		return ((TextView) cart.findViewById(R.id.textView_amount)).getText().toString();
	}

	@Test
	public void selectAllTotalsEveryProductAndAnUncheckedOneClearsIt() throws Exception {
		// Two of one product and one of another, in separate shops: select-all totals 87.00 and
		// unchecking the first shop's product leaves 36.00, so that line comes to 51.00 (25.50
		// each).
		ShopCalls.addToCart("p1", 2);
		ShopCalls.addToCart("p3", 1);
		open(2);
		CheckBox all = (CheckBox) cart.findViewById(R.id.checkBox_selectAll);
		all.performClick();
		assertEquals("合计:¥87.00", total());
		assertTrue(((CheckBox) product(1, 0).findViewById(R.id.checkBox)).isChecked());

		product(0, 0).findViewById(R.id.checkBox).performClick();
		assertEquals("合计:¥36.00", total());
		// Unchecking any product clears select-all; clicking select-all again reselects
		// everything.
		assertFalse(all.isChecked());
		all.performClick();
		assertEquals("合计:¥87.00", total());
		all.performClick();
		assertEquals("合计:¥0.00", total());
		// A second select-all click deselects every product, including those of other shops.
		assertFalse(((CheckBox) product(1, 0).findViewById(R.id.checkBox)).isChecked());
	}

	@Test
	public void quantityChangesAndRemovalsReachTheCartAndItsTotal() throws Exception {
		ShopCalls.addToCart("p1", 1);
		ShopCalls.addToCart("p3", 1);
		open(2);
		cart.findViewById(R.id.checkBox_selectAll).performClick();
		assertEquals("合计:¥61.50", total());

		View apples = product(0, 0);
		apples.findViewById(R.id.button_plus).performClick();
		// Plus alone changes only the shown quantity; after confirm reaches the server the total
		// becomes 87.00 (2 × 25.50 + 36.00).
		assertEquals("合计:¥61.50", total());
		apples.findViewById(R.id.button_confirm).performClick();
		Server.waitUntil(() -> "合计:¥87.00".equals(total()));
		MallGetCartProductCountResponse count = ShopCalls.send(new MallGetCartProductCountRequest(),
				MallGetCartProductCountResponse.class);
		// The server now counts three items: two of the first product and one of the other.
		assertEquals(3, count.getCount());

		product(0, 0).findViewById(R.id.button_edit).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		editText(dialog.getWindow().getDecorView()).setText("0");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Quantity 0 is rejected with a toast once the main looper has run the dialog's handling.
		assertEquals("数量不能小于1", ShadowToast.getTextOfLatestToast());

		product(1, 0).findViewById(R.id.button_delete).performClick();
		// Deleting the second shop's only product leaves one shop plus frames and a total of
		// 51.00; the stored count becomes 2.
		Server.waitUntil(() -> shops.getAdapter().getCount() == 3 && "合计:¥51.00".equals(total()));
		Server.waitUntil(() -> MallPrefs.getPrefs().getInt("CartProductCount", -1) == 2);

		// The trash menu empties the cart: only the two frames remain, the empty view shows and
		// the stored count becomes 0.
		shadowOf(cart).clickMenuItem(R.id.mall_action_trash);
		Server.waitUntil(() -> shops.getAdapter().getCount() == 2);
		assertEquals(View.VISIBLE, cart.findViewById(R.id.empty).getVisibility());
		Server.waitUntil(() -> MallPrefs.getPrefs().getInt("CartProductCount", -1) == 0);
	}

	/**
	 * Depth-first search returning the first EditText in the view tree, or null when there is
	 * none.
	 */
	private static EditText editText(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText found = editText(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
