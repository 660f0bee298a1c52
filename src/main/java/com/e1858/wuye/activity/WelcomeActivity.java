/*
 * The launch screen. It shows the welcome layout, adds a home-screen shortcut if one is not known
 * to exist, and posts WelcomeToSplashRunnable to run one second later. A shortcut is created only
 * when the session flag com.wuye.Shortcut is unset and the launcher's favorites have no row titled
 * with the app name. Creating it sets the flag, so later launches skip both the query and the
 * broadcast.
 */
package com.e1858.wuye.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import com.e1858.utils.UserSession;
import com.e1858.wuye.R;

public class WelcomeActivity extends Activity {

	/**
	 * Looks in the launcher's favorites provider for a row whose title equals the trimmed app
	 * name. Any exception, such as a launcher without this provider, counts as no shortcut.
	 */
	private boolean hasLauncherShortcut() {
		boolean hasShortcut = false;
		Cursor cursor = null;
		try {
			Uri uri = Uri
					.parse("content://com.android.launcher.settings/favorites?notify=true");
			cursor = getContentResolver().query(
					uri,
					new String[] { "title", "iconResource" },
					"title=?",
					new String[] { getString(R.string.app_name).trim() }, null);
			// A null cursor counts as no shortcut as well.
			hasShortcut = cursor != null && cursor.getCount() > 0;
		} catch (Exception e) {
			e.printStackTrace();
			hasShortcut = false;
		} finally {
			// Closing in finally releases the cursor on both the success path and the exception
			// path.
			if (cursor != null) {
				cursor.close();
			}
		}
		return hasShortcut;
	}

	private void createShortcut() {
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		
		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this,
                R.drawable.icon);

        // 设置关联程序
        Intent launcherIntent = new Intent();
        launcherIntent.setAction(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The shortcut opens this same activity by explicit component, with SINGLE_TOP.
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcherIntent.setComponent(new ComponentName(this.getPackageName(), this
                .getClass().getName()));
		
		// 快捷方式名称
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
		shortcut.putExtra("duplicate", false); // 不允许重复创建
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);// 快捷方式的图标
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent);
		sendBroadcast(shortcut);
		
		// The flag is set as soon as the broadcast is sent, whatever the launcher does with it.
		UserSession.putBoolean("com.wuye.Shortcut", true);
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_layout);
		
		//add shortcut
		if (!UserSession.getBoolean("com.wuye.Shortcut", false)
				&& !hasLauncherShortcut()) {
			createShortcut();
		}

		// A Handler created in onCreate is bound to the main looper, so the runnable runs on the
		// UI thread after 1000 ms.
		new Handler().postDelayed(new WelcomeToSplashRunnable(this), 1000);
	}
}
