/*
 * Tests the convenience listings without a login. The main tab's convenience grid opens a listing
 * screen for its first type, and a shop's detail offers a call through a confirm dialog while its
 * address row opens none. A type with no listings shows the empty view in place of the list.
 * listings builds the screen directly from the ID and title extras.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.tabfragment.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConvenienceInfoActivityTest {

	@Before
	public void setUp() throws Exception {
		Server.fresh();
	}

	private static ConvenienceInfoActivity listings(int type, String title) {
		return Robolectric.buildActivity(ConvenienceInfoActivity.class,
				new Intent().putExtra("detail_ID", type).putExtra("detail_Title", title)).setup().get();
	}

	@Test
	public void theConvenienceTabOpensAListingWhoseShopOffersTheCall() throws Exception {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("convenience");
		// Switching tabs attaches the fragment through work run on the main looper, so the looper
		// is idled before the grid is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		GridView types = (GridView) main.findViewById(R.id.convenience_cmd_gridview);
		types.performItemClick(null, 0, 0);
		ConvenienceInfoActivity shops = Robolectric.buildActivity(ConvenienceInfoActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		// Two shops are listed for the first type; adapter position 2 then opens the shop whose
		// name, address and phone are checked below.
		Server.waitUntil(() -> shops.convenients.size() == 2);
		assertEquals("便利店", ((TextView) shops.findViewById(R.id.instead_title)).getText().toString());
		shops.listView.getAdapter().getView(2, null, shops.listView).performClick();
		Intent open = shadowOf(shops).getNextStartedActivity();

		ConvenienceDetailActivity shop = Robolectric.buildActivity(ConvenienceDetailActivity.class, open).setup().get();
		TextView phone = (TextView) shop.findViewById(R.id.phone);
		Server.waitUntil(() -> phone.getText().length() > 0);
		assertEquals("鲜果坊", ((TextView) shop.findViewById(R.id.name)).getText().toString());
		assertEquals("小区北门商业街3号", ((TextView) shop.findViewById(R.id.address)).getText().toString());
		shop.findViewById(R.id.row_address).performClick();
		// The address row must open no dialog; only the phone row asks before dialing and quotes
		// the number in its prompt.
		assertNull(ShadowDialog.getLatestDialog());
		shop.findViewById(R.id.row_phone).performClick();
		assertEquals("确定拨打 021-50001002 吗？",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_textView)).getText().toString());
	}

	@Test
	public void aTypeWithNoListingsShowsTheEmptyText() throws Exception {
		// Type 9 has no listings on the test server, so the empty view turns visible and the list
		// is hidden.
		ConvenienceInfoActivity none = listings(9, "开锁");
		View empty = none.findViewById(R.id.empty);
		Server.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, none.listView.getVisibility());
	}
}
