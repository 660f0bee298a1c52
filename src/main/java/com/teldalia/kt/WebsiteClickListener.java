/*
 * Opens the company website from the contact-us screen, choosing one address when
 * AppUtil.isChinese is true and the other otherwise, and hands it to any app that handles
 * ACTION_VIEW.
 */
package com.teldalia.kt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teldalia.kt.utils.AppUtil;

/**
 * 官网的点击
 */
class WebsiteClickListener implements View.OnClickListener {

	/**
	 * 此界面的对象
	 */
	private final ActivityContactUs activity;

	WebsiteClickListener(ActivityContactUs parent) {
		this.activity = parent;
	}

	@Override
	public void onClick(View v) {
		Uri uri = null;
		if (AppUtil.isChinese(activity)) {
			uri = Uri.parse("http://www.brandsite.example/");
		} else {
			uri = Uri.parse("http://www.makersite.example/en/");
		}
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(i);
	}
}
