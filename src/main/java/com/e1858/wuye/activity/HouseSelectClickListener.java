/*
 * Opens a dialog of building names from housesResp in list order, so HouseSelectDialogListener can
 * map the picked index back to the same house. If no response is loaded or its house list is
 * empty, a toast is shown and no dialog opens.
 */
package com.e1858.wuye.activity;

import android.app.AlertDialog;
import android.view.View;

import com.e1858.utils.ToastUtils;
import com.hg.android.util.CollectionUtils;

class HouseSelectClickListener implements View.OnClickListener {
	
	final SwitchResidentAddressActivity activity;
	
	HouseSelectClickListener(SwitchResidentAddressActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		 if ((activity.housesResp == null) || (CollectionUtils.isEmpty(activity.housesResp.getHouses())))
		    {
		      ToastUtils.showToast(activity, "该小区无楼栋信息,请选择其他小区");
		      return;
		    }
		    // Filled front to back; the loop's only exit is the return after the dialog is shown.
		    CharSequence[] items = new CharSequence[activity.housesResp.getHouses().size()];
		    int i = 0;
		    while (true)
		    {
		      if (i >= items.length)
		      {
		        new AlertDialog.Builder(activity).setItems(items, new HouseSelectDialogListener(this)).setTitle("选择楼栋").show();
		        return;
		      }
		      items[i] = activity.housesResp.getHouses().get(i).getName();
		      i += 1;
		    }
	}

}
