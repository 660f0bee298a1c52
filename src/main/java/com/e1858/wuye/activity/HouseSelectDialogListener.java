package com.e1858.wuye.activity;

import android.content.DialogInterface;

import com.e1858.wuye.protocol.http.House;

class HouseSelectDialogListener implements android.content.DialogInterface.OnClickListener {
	
	final HouseSelectClickListener listener;
	
	HouseSelectDialogListener(HouseSelectClickListener param)
	{
		listener=param;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		 listener.activity.residentAddress.setHouse((House)listener.activity.communityDetail.getHouses().get(which));
		 listener.activity.houseText.setText(listener.activity.residentAddress.getHouse().getName());
		    listener.activity.residentAddress.setHouseUnit(null);
		    listener.activity.residentAddress.setHouseFloor(null);
		    listener.activity.onHouseSelected();
	}

}
