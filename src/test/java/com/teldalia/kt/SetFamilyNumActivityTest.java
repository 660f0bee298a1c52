/*
 * Tests the family-number screen and the related entries in the child options dialog. Typed
 * numbers are filtered before saving: valid ones go to the watch through the test server, and the
 * fields then show them in stored form. The first test also follows the options dialog to the
 * time-setting screen and runs a factory reset, which removes the watch's numbers on the server.
 * The second test shows that when no number is valid, saving asks for confirmation and then sends
 * an empty list.
 */
package com.teldalia.kt;

import static com.teldalia.kt.Tracker.clickInDialog;
import static com.teldalia.kt.Tracker.front;
import static com.teldalia.kt.Tracker.message;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.teldalia.kt.beens.Child;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class SetFamilyNumActivityTest {
	private ActivityPager pager;
	private SetFamilyNumActivity family;

	@Before
	public void open() throws Exception {
		pager = Tracker.open(true);
		family = Tracker.openFromSideBar(pager, R.id.sild_set_famliy, SetFamilyNumActivity.class);
	}

	@After
	public void endLink() throws InterruptedException {
		Tracker.close();
	}

	private EditText number(int id) {
		return (EditText) family.findViewById(id);
	}

	/**
	 * Depth-first search for a Button whose text equals the label. It returns the first match in
	 * child order, or null if the tree has none; the save button is found this way by its label.
	 */
	private static Button button(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		// The instanceof check sits in the loop condition, so a view that is not a group skips the
		// loop and yields null.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			Button found = button(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void theValidNumbersGoToTheWatchAreShownAsStoredAndAFactoryResetClearsThem() throws Exception {
		// Three inputs: the first contains separators, the second a letter, and the third a plus
		// prefix.
		number(R.id.num_view1).setText("138-0013 8000");
		number(R.id.num_view2).setText("1390000000a");
		number(R.id.num_view3).setText("+8613900000009");
		button(family.getWindow().getDecorView(), "保存").performClick();

		Server.waitUntil(() -> "手表已收到设置".equals(ShadowToast.getTextOfLatestToast()));
		// Only slots 1 and 3 reach the watch, each with its slot as "no". The separators are
		// stripped from the first number, the number with a letter is dropped, and the plus prefix
		// is kept.
		assertEquals("[{\"no\":1,\"mobile\":\"13800138000\"},{\"no\":3,\"mobile\":\"+8613900000009\"}]",
				TrackerArea.familyNumbers("860860000000002").toString());
		assertEquals("13800138000", number(R.id.num_view1).getText().toString());
		// The rejected number is cleared from its field rather than left as typed.
		assertEquals("", number(R.id.num_view2).getText().toString());
		assertEquals("+8613900000009", number(R.id.num_view3).getText().toString());

		ObjectManagementActivity manager = Tracker.openFromSideBar(pager, R.id.sild_object, ObjectManagementActivity.class);
		ListView list = (ListView) manager.findViewById(R.id.is_list);
		shadowOf(list).populateItems();
		list.performItemClick(list.getChildAt(0), 0, 0);
		clickInDialog(R.id.od_set_time);
		// getNextStartedActivity only inspects the intent; the time-setting screen itself is not
		// built.
		Intent setTime = shadowOf(manager).getNextStartedActivity();
		assertEquals(ActivitySetTime.class.getName(), setTime.getComponent().getClassName());
		assertEquals("860860000000002", ((Child) setTime.getSerializableExtra("child")).getImei());

		list.performItemClick(list.getChildAt(0), 0, 0);
		clickInDialog(R.id.od_reset_factory);
		assertEquals("小红的手表将恢复出厂设置，确定吗？", message());
		clickInDialog(R.id.dcon_ok);
		// After a reset the server holds no list at all (null), unlike a clear, which leaves an
		// empty list.
		Server.waitUntil(() -> TrackerArea.familyNumbers("860860000000002") == null);
	}

	@Test
	public void withNoValidNumberSavingAsksFirstThenClearsTheWatchsNumbers() throws Exception {
		number(R.id.num_view1).setText("call me");
		button(family.getWindow().getDecorView(), "保存").performClick();
		assertEquals("确定清空手表上的亲情号吗？", message());
		clickInDialog(R.id.dcon_ok);
		Server.waitUntil(() -> TrackerArea.familyNumbers("860860000000002") != null);
		// Clearing stores an empty list for the watch: the value is not null, but its size is 0.
		assertEquals(0, TrackerArea.familyNumbers("860860000000002").size());
	}
}
