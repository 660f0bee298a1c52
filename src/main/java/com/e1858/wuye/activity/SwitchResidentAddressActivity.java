/*
 * Walks through a chain of server lookups. onCreate requests the community's buildings,
 * onHouseSelected requests the units of the chosen building, and loadHouseFloors requests the
 * floors of the chosen unit. Each reply goes to a callback class that is given this activity.
 * userHouse holds the choices. submit requires a floor with a nonzero ID and a room, then posts
 * ChangeHouse for them.
 */
package com.e1858.wuye.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.utils.ApiClient;
import com.e1858.utils.StringUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.ChangeHouse;
import com.e1858.wuye.protocol.http.ChangeHouseResp;
import com.e1858.wuye.protocol.http.GetHouseFloors;
import com.e1858.wuye.protocol.http.GetHouseFloorsResp;
import com.e1858.wuye.protocol.http.GetHouseUnits;
import com.e1858.wuye.protocol.http.GetHouseUnitsResp;
import com.e1858.wuye.protocol.http.GetHouses;
import com.e1858.wuye.protocol.http.GetHousesResp;
import com.e1858.wuye.protocol.http.UserHouse;

/**
 * The resident address in the user's community: building, unit and floor picked from the
 * server's lists, and the room typed in. The server checks the room; the checked house is stored
 * in the session.
 */
public class SwitchResidentAddressActivity extends BaseActivity {

	/**
	 * Latest lists from the server; houseFloorsResp is set to null when no unit is picked.
	 */
	GetHousesResp housesResp;
	GetHouseUnitsResp houseUnitsResp;
	GetHouseFloorsResp houseFloorsResp;
	/**
	 * Current building, unit and floor choices. submit reads only the floor.
	 */
	UserHouse userHouse = new UserHouse();
	TextView houseText;
	TextView houseUnitView;
	TextView houseFloorView;
	TextView houseRoomView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resident_address_select);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		titleView = (TextView) findViewById(R.id.bar_title);
		titleView.setText(getResources().getString(R.string.text_bar_switchResident));
		findViewById(R.id.bar_right_btn).setOnClickListener(new SwitchResidentAddressConfirmListener(this));
		houseText = (TextView) findViewById(R.id.building_spinner);
		houseUnitView = (TextView) findViewById(R.id.unit_spinner);
		houseFloorView = (TextView) findViewById(R.id.floor_spinner);
		houseRoomView = (TextView) findViewById(R.id.input_houseNumber);
		houseText.setOnClickListener(new HouseSelectClickListener(this));
		houseUnitView.setOnClickListener(new HouseUnitSelectClickListener(this));
		houseFloorView.setOnClickListener(new HouseFloorClickListener(this));
		// Unit and floor can be picked once their lists have come.
		houseUnitView.setEnabled(false);
		houseFloorView.setEnabled(false);
		findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		GetHouses request = new GetHouses();
		request.setCommunityID(UserSession.getCommunity().getID());
		// Buildings come first, because the unit and floor lists depend on a chosen building.
		ApiClient.post(request, GetHousesResp.class, new SwitchHousesCallback(this), true);
	}

	/** A building was picked: its units come next. */
	void onHouseSelected() {
		// A new building makes the old floor list stale. The floor picker is emptied and disabled
		// until the floors of a unit arrive.
		houseFloorView.setEnabled(false);
		houseFloorView.setText("");
		GetHouseUnits request = new GetHouseUnits();
		// userHouse must already hold the chosen building when this runs.
		request.setHouseID(userHouse.getHouse().getID());
		ApiClient.post(request, GetHouseUnitsResp.class, new HouseUnitsCallback(this), true);
	}

	/**
	 * Called after a unit pick; loading its floors is the whole step.
	 */
	void onHouseUnitSelected() {
		loadHouseFloors();
	}

	/** The floors of the picked unit; none without a unit. */
	void loadHouseFloors() {
		// With no unit chosen, the old floor list is dropped and its picker disabled instead of
		// sending a request.
		if (userHouse.getHouseUnit() == null) {
			houseFloorsResp = null;
			houseFloorView.setEnabled(false);
			houseFloorView.setText("");
			return;
		}
		GetHouseFloors request = new GetHouseFloors();
		request.setHouseUnitID(userHouse.getHouseUnit().getID());
		ApiClient.post(request, GetHouseFloorsResp.class, new HouseFloorsCallback(this), true);
	}

	private void submit() {
		// The room is trimmed, so input of only spaces counts as empty.
		String room = houseRoomView.getText().toString().trim();
		// A floor ID of 0 counts as not chosen, the same as no floor.
		if (userHouse.getHouseFloor() == null || userHouse.getHouseFloor().getID() == 0) {
			ToastUtils.showToast(this, "请选择楼栋、单元和楼层");
			return;
		}
		if (StringUtils.isEmpty(room)) {
			ToastUtils.showToast(this, "请输入房间号");
			return;
		}
		ChangeHouse request = new ChangeHouse();
		// Only the floor ID and the room name are sent; the building and unit IDs are not.
		request.setHouseFloorID(userHouse.getHouseFloor().getID());
		request.setRoomName(room);
		ApiClient.post(request, ChangeHouseResp.class, new ChangeHouseCallback(this), true);
	}
}
