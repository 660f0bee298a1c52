package com.e1858.utils;

import com.e1858.common.app.BaseApplication;
import com.e1858.wuye.protocol.http.PacketResp;

public class ResponseChecker {

	/**
	 * True for a reply that succeeded. Otherwise shows the reply's error, or the message when
	 * there is no reply, and returns false.
	 */
	public static boolean check(PacketResp response, String message) {
		if (response != null && response.isSuccess()) {
			return true;
		}
		String text = response != null ? response.getError() : message;
		if (!StringUtils.isEmpty(text)) {
			ToastUtils.showToast(BaseApplication.getInstance(), text);
		}
		return false;
	}
}
