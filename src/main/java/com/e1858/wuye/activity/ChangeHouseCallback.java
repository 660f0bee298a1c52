/*
 * Handles the reply to submitting a chosen house: it shows progress while pending, and on a valid
 * reply saves the returned room into the user's house and closes with RESULT_OK.
 */
package com.e1858.wuye.activity;

import android.app.Activity;
import android.content.Intent;

import com.e1858.common.app.AppManager;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.protocol.http.ChangeHouseResp;
import com.e1858.wuye.protocol.http.HouseRoom;

/**
 * 提交房屋回调函数
 * 
 */
class ChangeHouseCallback extends ProgressCallback<ChangeHouseResp>{

	private final SwitchResidentAddressActivity activity;
	
	ChangeHouseCallback(SwitchResidentAddressActivity t){
		activity = t;
	}
	
	@Override
	public void onStart() {
		showProgress(activity, "提交中");
	}

	@Override
	public void onResult(ChangeHouseResp response, String message) {
		hideProgress();
		if (ResponseChecker.check(response, message)){	
		    ToastUtils.showToast(activity, "验证通过!");
		    // The room id comes from the response, while its name is taken from the room text view
		    // on screen.
		    HouseRoom hr = new HouseRoom();
			hr.setID(response.getRoomID());
		    hr.setName(activity.houseRoomView.getText().toString());
		    activity.userHouse.setHouseRoom(hr);
		    UserSession.saveUserHouse(activity.userHouse);
		    // The session is saved even if the screen is gone; only setting the result and
		    // finishing depend on this check.
		    if(!activity.isActivityDestroyed()){
		        Intent result = new Intent();
				activity.setResult(Activity.RESULT_OK, result);
				AppManager.getInstance().finishCurrentActivity();
		    }
		}
	}

}
