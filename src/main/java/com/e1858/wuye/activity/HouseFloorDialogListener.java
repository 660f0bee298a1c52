/*
 * Stores the floor picked in the dialog on userHouse and shows its name. The index selects from
 * houseFloorsResp's list, which the dialog items were built from in the same order.
 */
package com.e1858.wuye.activity;

import android.content.DialogInterface;

class HouseFloorDialogListener implements android.content.DialogInterface.OnClickListener {
	
	final HouseFloorClickListener listener;
	
	HouseFloorDialogListener(HouseFloorClickListener listener)
	{
		this.listener=listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.activity.userHouse.setHouseFloor(listener.activity.houseFloorsResp.getHouseFloors().get(which));
		listener.activity.houseFloorView.setText(listener.activity.userHouse.getHouseFloor().getName());
	}
	

}
