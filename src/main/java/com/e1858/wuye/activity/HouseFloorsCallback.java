/*
 * Applies the floor list returned for a unit: it stores the raw response, and on a valid reply
 * either selects the first floor or disables the floor view when none exist.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.protocol.http.GetHouseFloorsResp;
import com.hg.android.util.CollectionUtils;

/**
 * 根据单元获取楼层数据的回调函数
 * 
 */
class HouseFloorsCallback extends ProgressCallback<GetHouseFloorsResp>{

	private final SwitchResidentAddressActivity activity;
	
	HouseFloorsCallback(SwitchResidentAddressActivity t){
		activity = t;
	}
	
	@Override
	public void onStart() {
		showProgress(activity, "");
	}

	@Override
	public void onResult(GetHouseFloorsResp response, String message) {
		hideProgress();
		// The response is stored before the check, so a failed reply still replaces the previous
		// one on the activity.
		activity.houseFloorsResp = response;
		if (ResponseChecker.check(response, message)){			
			if (CollectionUtils.isEmpty(response.getHouseFloors())) {
				activity.userHouse.setHouseFloor(null);
				activity.houseFloorView.setEnabled(false);
				activity.houseFloorView.setText("该单元无楼层信息");
			} else {
				activity.houseFloorView.setEnabled(true);
				// The first floor becomes the default selection.
				activity.userHouse.setHouseFloor(response.getHouseFloors().get(0));
				activity.houseFloorView.setText(activity.userHouse.getHouseFloor().getName());			
			}
		}
	}

}
