/*
 * Opens a dialog of unit names for the chosen building, built in list order from houseUnitsResp so
 * HouseUnitSelectDialogListener can use the picked index directly.
 */
package com.e1858.wuye.activity;

import android.app.AlertDialog;
import android.view.View;

import com.e1858.utils.ToastUtils;
import com.hg.android.util.CollectionUtils;

class HouseUnitSelectClickListener implements View.OnClickListener {
	
	final SwitchResidentAddressActivity activity;
	
	HouseUnitSelectClickListener(SwitchResidentAddressActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		 // The checks run in order: with no building data the first toast is shown; with buildings
		 // but no unit list, the second toast asks for the building to be picked again.
		 if ((activity.housesResp == null) || (CollectionUtils.isEmpty(activity.housesResp.getHouses())))
		    {
		      ToastUtils.showToast(activity, "该小区无楼栋信息,请选择其他小区");
		      return;
		    }
		    if ((activity.houseUnitsResp == null) || (activity.houseUnitsResp.getHouseUnits() == null))
		    {
		      ToastUtils.showToast(activity, "请重新选择楼栋");
		      return;
		    }
		    // The array is sized to the unit list; the loop ends only through the return that
		    // shows the dialog.
		    CharSequence[] items = new CharSequence[activity.houseUnitsResp.getHouseUnits().size()];
		    int i = 0;
		    while (true)
		    {
		      if (i >= items.length)
		      {
		        new AlertDialog.Builder(activity).setItems(items, new HouseUnitSelectDialogListener(this)).setTitle("选择单元").show();
		        return;
		      }
		      items[i] = activity.houseUnitsResp.getHouseUnits().get(i).getName();
		      i += 1;
		    }
	}

}
