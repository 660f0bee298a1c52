/*
 * Stores the building list fetched for a community and, when a valid reply lists no buildings,
 * resets the chosen house and disables the unit and floor views.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.protocol.http.GetHousesResp;
import com.e1858.wuye.protocol.http.UserHouse;
import com.hg.android.util.CollectionUtils;

/**
 * 根据小区获取楼栋数据的回调函数
 * 
 */
class SwitchHousesCallback extends ProgressCallback<GetHousesResp>{

	private final SwitchResidentAddressActivity activity;
	
	SwitchHousesCallback(SwitchResidentAddressActivity t){
		activity = t;
	}
	
	@Override
	public void onStart() {
		showProgress(activity, "");
	}

	@Override
	public void onResult(GetHousesResp response, String message) {
		hideProgress();
		activity.housesResp = response;
		if (ResponseChecker.check(response, message)){			
			if (CollectionUtils.isEmpty(response.getHouses())) {
				activity.houseUnitView.setText("该小区无楼栋信息");
				// A new empty UserHouse replaces the old one, dropping any unit or floor picked
				// for the previous community.
				activity.userHouse = new UserHouse();
				activity.houseUnitView.setEnabled(false);
				activity.houseFloorView.setEnabled(false);
			}
		}
	}

}
