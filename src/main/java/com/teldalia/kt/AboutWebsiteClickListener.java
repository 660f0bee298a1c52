/*
 * Opens a fixed website address from the about screen when the attached view is clicked, handing
 * it to whichever app handles ACTION_VIEW.
 */
package com.teldalia.kt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teldalia.kt.utils.AppUtil;

/**
 * 关于监听器
 */
class AboutWebsiteClickListener implements View.OnClickListener {

	/**
	 * 父类对象指针
	 */
	private final ActivityAboutUs activity;

	AboutWebsiteClickListener(ActivityAboutUs parent) {
		this.activity = parent;
	}

	@Override
	public void onClick(View v) {
		Uri uri = null;
		// The language index is read here, but the address parsed below is the same for every
		// index.
		int language = AppUtil.getLanguageIndex(activity);
		if (language == 1) {
			
		}
		uri = Uri.parse("http://es.brandsite.example");
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(i);
	}
}
