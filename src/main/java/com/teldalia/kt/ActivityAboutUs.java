package com.teldalia.kt;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.e1858.wuye.R;

/**
 * 关于：版本号、官网链接
 */
public class ActivityAboutUs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us_layout);
		try {
			((TextView) findViewById(R.id.about_version_code)).setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		findViewById(R.id.rl_about_us_net_).setOnClickListener(new AboutWebsiteClickListener(this));
	}
}
