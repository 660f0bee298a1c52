/*
 * When run, starts the splash screen and finishes the welcome screen, so back navigation does not
 * return to it.
 */
package com.e1858.wuye.activity;

import android.content.Intent;

/**
 * 跳转到splash
 * 
 */
class WelcomeToSplashRunnable implements Runnable {

	private final WelcomeActivity activity;

	WelcomeToSplashRunnable(WelcomeActivity t) {
		activity = t;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, SplashActivity.class));
		activity.finish();
	}

}
