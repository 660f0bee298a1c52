/*
 * Stores the unit picked in the dialog and shows its name, then clears the floor, since a floor
 * belongs to one unit. onHouseUnitSelected then runs with the floor already null.
 */
package com.e1858.wuye.activity;

import android.content.DialogInterface;

class HouseUnitSelectDialogListener implements android.content.DialogInterface.OnClickListener {
	
	final HouseUnitSelectClickListener listener;
	
	HouseUnitSelectDialogListener(HouseUnitSelectClickListener listener)
	{
		this.listener=listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		 listener.activity.userHouse.setHouseUnit(listener.activity.houseUnitsResp.getHouseUnits().get(which));
		    listener.activity.houseUnitView.setText(listener.activity.userHouse.getHouseUnit().getName());
		    listener.activity.userHouse.setHouseFloor(null);
		    listener.activity.onHouseUnitSelected();
	}

}
