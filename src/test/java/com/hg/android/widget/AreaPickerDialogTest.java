/*
 * Drives AreaPickerDialog through province, city and district by clicking rows by name. It checks
 * that back returns to the city level and that the callback receives the three entities and the
 * joined names. After the dialog closes, CityDBManager must still answer child-area queries.
 */
package com.hg.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListAdapter;

import com.hg.android.widget.CityDBManager.AreaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AreaPickerDialogTest {
	AreaEntity[] picked;
	String pickedText;

	/**
	 * Finds the row whose item's toString equals the name and clicks it through the list, using
	 * the position as the id. A name that is not listed fails the test.
	 */
	static void click(AreaPickerDialog dialog, String name) {
		ListAdapter adapter = dialog.listView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i).toString().equals(name)) {
				dialog.listView.performItemClick(adapter.getView(i, null, dialog.listView), i, i);
				return;
			}
		}
		throw new AssertionError(name + " not listed");
	}

	@Test
	public void picksProvinceCityDistrictAndGoesBackUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AreaPickerDialog dialog = new AreaPickerDialog(activity, new DistrictSelectedCallback() {
			@Override
			public void onDistrictSelected(AreaEntity pro, AreaEntity city, AreaEntity district, String areaString) {
				picked = new AreaEntity[] { pro, city, district };
				pickedText = areaString;
			}
		});
		dialog.show();
		click(dialog, "广东省");
		assertEquals(AreaLevel.City, dialog.level);
		click(dialog, "深圳市");
		// back goes up a level, and the same pick reaches the districts again
		dialog.onBackPressed();
		assertEquals(AreaLevel.City, dialog.level);
		click(dialog, "深圳市");
		click(dialog, "南山区");
		assertEquals("广东省深圳市南山区", pickedText);
		assertEquals(440000, Integer.parseInt(picked[0].getCode()));
		assertEquals(440300, Integer.parseInt(picked[1].getCode()));
		assertEquals(440305, Integer.parseInt(picked[2].getCode()));
		// Picking a district calls the callback with the joined names and closes the dialog.
		assertFalse(dialog.isShowing());

		// the database was closed on dismiss; the spinner screens query it without open()
		CityDBManager db = CityDBManager.getInstance(activity);
		assertEquals("北京市", db.getChildAreas("110000").get(0).getName());
		assertTrue(db.getChildAreas("440305").isEmpty());
	}
}
