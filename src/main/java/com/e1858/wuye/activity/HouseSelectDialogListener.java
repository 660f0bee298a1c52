/*
 * Applies a building choice. It stores the house and shows its name, then clears unit and floor
 * because those belonged to the earlier building. onHouseSelected runs last, with both already
 * null.
 */
package com.e1858.wuye.activity;

import android.content.DialogInterface;

class HouseSelectDialogListener implements android.content.DialogInterface.OnClickListener {
	
	final HouseSelectClickListener listener;
	
	HouseSelectDialogListener(HouseSelectClickListener param)
	{
		listener=param;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		 listener.activity.userHouse.setHouse(listener.activity.housesResp.getHouses().get(which));
		 listener.activity.houseText.setText(listener.activity.userHouse.getHouse().getName());
		    listener.activity.userHouse.setHouseUnit(null);
		    listener.activity.userHouse.setHouseFloor(null);
		    listener.activity.onHouseSelected();
	}

}
