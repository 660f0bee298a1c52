/*
 * About screen that shows the installed version name and opens the website through its own
 * listener. The other rows go through onClick, which closes the screen, runs an update check, or
 * opens the agreement or feedback screen.
 */
package com.teldalia.kt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.teldalia.kt.utils.UpdateChecker;
import com.e1858.wuye.R;

/**
 * 关于：版本号、官网链接、检查更新、用户协议、意见反馈
 */
public class ActivityAboutUs extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us_layout);
		// If the package lookup fails, the error is only printed and the version text keeps
		// whatever the layout set.
		try {
			((TextView) findViewById(R.id.about_version_code)).setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		findViewById(R.id.rl_about_us_net_).setOnClickListener(new AboutWebsiteClickListener(this));
		findViewById(R.id.line_about_us).setOnClickListener(this);
		findViewById(R.id.rl_check_updata).setOnClickListener(this);
		findViewById(R.id.rl_user_agressment).setOnClickListener(this);
		findViewById(R.id.rl_back_info).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Rows are told apart by view id, so a new row needs both a listener in onCreate and a
		// branch here.
		int id = v.getId();
		// This row works as the back button.
		if (id == R.id.line_about_us) {
			finish();
		} else if (id == R.id.rl_check_updata) {
			// 强制更新被取消时关闭所有界面
			new UpdateChecker(this, new AboutUsExitListener(this), false)
					.checkUpdate("http://update.example/product/update_check?currver=%d&software=update_sdk");
		} else if (id == R.id.rl_user_agressment) {
			startActivity(new Intent(this, ActivityUserAgreement.class));
		} else if (id == R.id.rl_back_info) {
			startActivity(new Intent(this, ActivityUserInfoBack.class));
		}
	}
}
