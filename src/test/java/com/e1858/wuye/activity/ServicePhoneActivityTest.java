/*
 * Checks the property-phone tile: the seventh tile of the main grid opens the phone list, which
 * loads three numbers, and a tapped row asks for confirmation in a dialog before starting a call
 * intent for that number.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.activity.tabfragment.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServicePhoneActivityTest {

	@Test
	public void thePhoneTileListsThePropertyPhonesAndARowCallsItsNumber() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		// Grid child 6 is the phone tile; the started intent is reused below so the phone screen
		// gets its extras.
		grid.getChildAt(6).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ServicePhoneActivity.class.getName(), next.getComponent().getClassName());

		ServicePhoneActivity phones = Robolectric.buildActivity(ServicePhoneActivity.class, next).setup().get();
		Server.waitUntil(() -> phones.phones.size() == 3);
		assertEquals("物业电话", ((TextView) phones.findViewById(R.id.title_text)).getText().toString());
		ListView list = phones.listView;
		// The row for adapter position 2 is clicked, and its number appears in both the dialog
		// text and the call intent.
		list.getAdapter().getView(2, null, list).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定拨打 021-50000002 吗？",
				((TextView) dialog.findViewById(R.id.dialog_textView)).getText().toString());
		// The call is only started from the dialog's positive button, not from the row click
		// itself.
		dialog.findViewById(R.id.dialog_positiveButton).performClick();
		Intent call = shadowOf(phones).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The call intent is ACTION_CALL with a tel: URI holding the same number as the dialog.
		assertEquals("tel:021-50000002", call.getDataString());
	}
}
