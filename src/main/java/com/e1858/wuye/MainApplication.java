package com.e1858.wuye;

import android.app.Activity;

import com.e1858.common.app.BaseApplication;
import com.e1858.utils.SqliteOpenHelper;
import com.e1858.utils.UserSession;
import com.e1858.wuye.protocol.http.BannerBean;
import com.hg.android.entitycache.EntityCacheManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The property app's Application.
 */
public class MainApplication extends BaseApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		// Every displayImage call needs the loader set up first.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// The shop's lists cache their pages through the manager.
		EntityCacheManager.initInstance(this, SqliteOpenHelper.class);
	}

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
