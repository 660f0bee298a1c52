package com.e1858.wuye;

import android.app.Activity;

import com.e1858.common.app.BaseApplication;
import com.e1858.utils.UserSession;
import com.e1858.wuye.protocol.http.BannerBean;

/**
 * The property app's Application.
 */
public class MainApplication extends BaseApplication {

	@Override
	public boolean isLoggedIn() {
		return UserSession.getKey() != null;
	}

	@Override
	public boolean checkLogin(Activity activity) {
		return isLoggedIn();
	}

	@Override
	public boolean handleBannerClick(Activity activity, BannerBean banner) {
		return false;
	}
}
