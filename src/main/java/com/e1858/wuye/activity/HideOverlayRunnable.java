/*
 * Hides SwitchCityActivity's letter overlay. CityLetterSelectListener posts it on the activity's
 * handler after each letter pick.
 */
package com.e1858.wuye.activity;

import android.view.View;

class HideOverlayRunnable implements Runnable {
	
	final SwitchCityActivity activity;
	
	HideOverlayRunnable(SwitchCityActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void run() {
		activity.overlayView.setVisibility(View.GONE);
	}

}
