/*
 * Opens a dialog listing the floor names from houseFloorsResp in list order, so
 * HouseFloorDialogListener can map the picked index straight back to the same floor. With no floor
 * data loaded, it shows a toast instead.
 */
package com.e1858.wuye.activity;

import android.app.AlertDialog;
import android.view.View;

import com.e1858.utils.ToastUtils;

class HouseFloorClickListener implements android.view.View.OnClickListener {
	
	final SwitchResidentAddressActivity activity;
	
	HouseFloorClickListener(SwitchResidentAddressActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		  if ((activity.houseFloorsResp == null) || (activity.houseFloorsResp.getHouseFloors() == null))
		    {
		      ToastUtils.showToast(activity, "请重新选择单元");
		      return;
		    }
		  // The array is sized to the floor list and filled front to back. The loop's only exit is
		  // the return that shows the dialog, even for an empty list.
		  CharSequence[] items = new CharSequence[activity.houseFloorsResp.getHouseFloors().size()];
		    int i = 0;
		    while (true)
		    {
		      if (i >= items.length)
		      {
		        new AlertDialog.Builder(activity).setItems(items, new HouseFloorDialogListener(this)).setTitle("选择楼层").show();
		        return;
		      }
		      items[i] = activity.houseFloorsResp.getHouseFloors().get(i).getName();
		      i += 1;
		    }
	}

}
