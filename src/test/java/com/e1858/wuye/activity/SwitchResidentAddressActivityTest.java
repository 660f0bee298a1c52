/*
 * Tests choosing a house address: open stores a community in the session and builds the screen,
 * then waits for the community's buildings. Picking a building fills the unit and floor rows with
 * their first entries, each unit pick reloads that unit's floors, and the OK button checks the
 * room number against the chosen floor before storing the address and finishing. A community with
 * no buildings blocks every pick with a toast.
 */
package com.e1858.wuye.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.e1858.utils.GsonUtils;
import com.e1858.utils.HouseAddressUtil;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.e1858.wuye.protocol.http.Community;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SwitchResidentAddressActivityTest {
	private SwitchResidentAddressActivity screen;

	@Before
	public void setUp() throws Exception {
		Server.fresh();
		Accounts.login("13800000000", "123456");
	}

	private void open(int communityId, String name) throws InterruptedException {
		// The community is made from a JSON object with only an ID and a name, so the screen sees
		// exactly the community the test names.
		UserSession.saveCommunity(GsonUtils.fromJson("{\"ID\":" + communityId + ",\"name\":\"" + name + "\"}",
				Community.class));
		screen = Robolectric.buildActivity(SwitchResidentAddressActivity.class).setup().get();
		// The buildings response must be in before any row is picked.
		Server.waitUntil(() -> screen.housesResp != null);
	}

	/** Opens the row's list and picks an entry. */
	private void pick(TextView row, int which) {
		row.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(which);
	}

	@Test
	public void pickedBuildingUnitFloorAndRoomBecomeTheStoredAddress() throws Exception {
		open(1, "阳光花园");
		// Picking building 0 fills the unit and floor rows with their first entries and enables
		// the floor row.
		pick(screen.houseText, 0);
		Server.waitUntil(() -> screen.houseFloorView.isEnabled());
		assertEquals("1单元", screen.houseUnitView.getText().toString());
		assertEquals("1层", screen.houseFloorView.getText().toString());
		// Unit 1 has one floor and unit 0 has two; each pick reloads the floors, so the waits tell
		// which unit's floors are loaded.
		pick(screen.houseUnitView, 1);
		Server.waitUntil(() -> screen.houseFloorsResp.getHouseFloors().size() == 1);
		pick(screen.houseUnitView, 0);
		Server.waitUntil(() -> screen.houseFloorsResp.getHouseFloors().size() == 2);
		// Floor 1 of unit 0 is its second floor, which with room 201 gives the stored address
		// checked below.
		pick(screen.houseFloorView, 1);
		screen.houseRoomView.setText("201");
		screen.findViewById(R.id.ok_btn).performClick();
		Server.waitUntil(screen::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		// The stored address joins community name, building, unit, floor and room in that order.
		assertEquals("阳光花园1号楼1单元2层201", HouseAddressUtil.getHouseAddress(true));

		// my topics count the house
		MyTopicActivity mine = Robolectric.buildActivity(MyTopicActivity.class,
				new Intent().putExtra("USERID", UserSession.getUserId())).setup().get();
		Server.waitUntil(() -> mine.listView.getAdapter() != null && mine.listView.getAdapter().getCount() > 1);
		// Row 1 of the topic list now counts one house for the user.
		assertEquals("1", Topics.text(mine.listView, 1, R.id.house_count).getText().toString());
	}

	@Test
	public void aRoomNotOnTheFloorIsRefusedAndNothingStored() throws Exception {
		open(1, "阳光花园");
		pick(screen.houseText, 1);
		Server.waitUntil(() -> screen.houseFloorView.isEnabled());
		// Room 999 is not on the chosen floor, so OK shows a toast, stores no house and leaves the
		// screen open.
		screen.houseRoomView.setText("999");
		screen.findViewById(R.id.ok_btn).performClick();
		Server.waitUntil(() -> "该楼层没有这个房间号".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(UserSession.getUserHouse());
		assertTrue(!screen.isFinishing());
	}

	@Test
	public void aCommunityWithoutBuildingsOffersNone() throws Exception {
		open(2, "绿地小区");
		// For a community with no buildings the unit row shows a notice in place of a unit.
		assertEquals("该小区无楼栋信息", screen.houseUnitView.getText().toString());
		screen.houseText.performClick();
		assertEquals("该小区无楼栋信息,请选择其他小区", ShadowToast.getTextOfLatestToast());
		// With nothing picked OK shows a toast asking for building, unit and floor.
		screen.findViewById(R.id.ok_btn).performClick();
		assertEquals("请选择楼栋、单元和楼层", ShadowToast.getTextOfLatestToast());
	}
}
