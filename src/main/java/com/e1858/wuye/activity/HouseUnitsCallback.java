/*
 * Applies the unit list returned for a building, defaulting to the first unit or disabling the
 * unit view if none exist, then chains to the floor load.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.protocol.http.GetHouseUnitsResp;
import com.hg.android.util.CollectionUtils;

/**
 * 根据房屋获取单元数据的回调函数
 * 
 */
class HouseUnitsCallback extends ProgressCallback<GetHouseUnitsResp>{

	private final SwitchResidentAddressActivity activity;
	
	HouseUnitsCallback(SwitchResidentAddressActivity t){
		activity = t;
	}
	
	@Override
	public void onStart() {
		showProgress(activity, "");
	}

	@Override
	public void onResult(GetHouseUnitsResp response, String message) {
		hideProgress();
		activity.houseUnitsResp = response;
		if (ResponseChecker.check(response, message)){			
			if (CollectionUtils.isEmpty(response.getHouseUnits())) {
				activity.userHouse.setHouseUnit(null);
				activity.houseUnitView.setEnabled(false);
				activity.houseUnitView.setText("该楼栋无单元信息");
			} else {
				activity.userHouse.setHouseUnit(response.getHouseUnits().get(0));
				activity.houseUnitView.setEnabled(true);
				activity.houseUnitView.setText(activity.userHouse.getHouseUnit().getName());			
			}
			// Floors are loaded after every valid reply, so the floor step follows this unit
			// choice, including when the unit was cleared to null.
			activity.loadHouseFloors();
		}
	}

}
