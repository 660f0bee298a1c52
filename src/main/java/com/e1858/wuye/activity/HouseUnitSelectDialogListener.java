package com.e1858.wuye.activity;

import android.content.DialogInterface;

import com.e1858.wuye.protocol.http.HouseUnit;

class HouseUnitSelectDialogListener implements android.content.DialogInterface.OnClickListener {
	
	final HouseUnitSelectClickListener listener;
	
	HouseUnitSelectDialogListener(HouseUnitSelectClickListener listener)
	{
		this.listener=listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		 listener.activity.residentAddress.setHouseUnit((HouseUnit)listener.activity.selectedHouse.getHouseUnits().get(which));
		    listener.activity.houseUnitText.setText(listener.activity.residentAddress.getHouseUnit().getName());
		    listener.activity.residentAddress.setHouseFloor(null);
		    listener.activity.onHouseUnitSelected();
	}

}
