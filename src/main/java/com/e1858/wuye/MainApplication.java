package com.e1858.wuye;

import android.app.Activity;
import android.content.Intent;

import com.e1858.common.AppConstants;
import com.e1858.common.app.BaseApplication;
import com.e1858.utils.StringUtils;
import com.e1858.utils.SqliteOpenHelper;
import com.e1858.utils.UserSession;
import com.e1858.wuye.activity.LoginActivity;
import com.e1858.wuye.protocol.http.BannerBean;
import com.hg.android.entitycache.EntityCacheManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.sdk.love.api.LoveSdk;

/**
 * The property app's Application.
 */
public class MainApplication extends BaseApplication {
	private boolean needsRefresh;

	@Override
	public void onCreate() {
		super.onCreate();
		// Every displayImage call needs the loader set up first.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// The shop's lists cache their pages through the manager.
		EntityCacheManager.initInstance(this, SqliteOpenHelper.class);
		// The city database is copied into the app's own database folder.
		AppConstants.databasePath = getDatabasePath("city_name.db").getParent() + "/";
		// The child tracker module's part (its own MyApp does the same).
		LoveSdk.initApp(this);
	}

	@Override
	public boolean isLoggedIn() {
		return UserSession.getUserId() > 0;
	}

	/** True when logged in; otherwise opens the login screen and returns false. */
	@Override
	public boolean checkLogin(Activity activity) {
		if (isLoggedIn()) {
			return true;
		}
		activity.startActivity(new Intent(activity, LoginActivity.class));
		return false;
	}

	@Override
	public boolean handleBannerClick(Activity activity, BannerBean banner) {
		return false;
	}

	/** Whether the session holds the key the server gave, which the profile request needs. */
	public boolean hasInviteCode() {
		return !StringUtils.isEmpty(UserSession.getKey());
	}

	/** Whether the user's data changed, so the Mine tab reloads it. */
	public boolean needsRefresh() {
		return needsRefresh;
	}

	public void setNeedsRefresh(boolean needsRefresh) {
		this.needsRefresh = needsRefresh;
	}
}
