/*
 * Fills the order form's address, phone and province, city and district selections from a fetched
 * address response, then starts the region lookup once a district is set.
 */
package com.e1858.wuye.activity;

import com.e1858.utils.ProgressCallback;
import com.e1858.utils.StringUtils;
import com.e1858.wuye.protocol.http.KangelGetAddressResp;

/**
 * 获取地址的回调
 * 
 */
class AddKangelOrderAddressCallback extends ProgressCallback<KangelGetAddressResp> {

	private final AddKangelOrderActivity activity;

	AddKangelOrderAddressCallback(AddKangelOrderActivity t) {
		activity = t;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(KangelGetAddressResp response, String message) {
		// Skips all UI work if the screen was destroyed while the request was running.
		if (activity.isActivityDestroyed()) {
			return;
		}
		if (response != null && response.isSuccess()) {
			// Only fills the form when the province spinner exists; the response itself is kept on
			// the activity for later use.
			if (activity.provinceSpinner != null) {
				activity.addressResp = response;
				activity.addressEdit.setText(response.getTakeDetailAddress());
				activity.phoneEdit.setText(response.getMobilephone());
				if (!StringUtils.isEmpty(response.getProvince())) {
					activity.setSelectedArea(response.getProvince());
					if (!StringUtils.isEmpty(response.getCity())) {
						activity.setSelectedCity(response.getCity());
					}
					if (!StringUtils.isEmpty(response.getDistrict())) {
						activity.setSelectedDistrict(response.getDistrict());
						activity.loadRegionAreas();
					}
				}
			}
		}
	}

}
