/*
 * Profile request callback for the property payment screen. Once ResponseChecker accepts the
 * response, it stores the profile on the activity and only then loads the fees. A rejected
 * response does neither, and onStart does nothing.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.protocol.http.PointGetMyProfileResp;

/**
 * 查询个人信息的回调
 * 
 */
class PropertyProfileCallback extends ProgressCallback<PointGetMyProfileResp> {
	
	final PropertyPaymentActivity activity;

	PropertyProfileCallback(PropertyPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(PointGetMyProfileResp result, String message) {
		if (ResponseChecker.check(result, message)) {
			// 保存获取的个人信息资料
			activity.profile = result.getMyProfile();
			// 加载物业费列表
			activity.loadFees();
		}
	}

}
