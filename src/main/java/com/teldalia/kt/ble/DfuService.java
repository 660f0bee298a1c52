package com.teldalia.kt.ble;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Only override: tapping the DFU library's progress notification opens NotificationActivity.
 */
public class DfuService extends DfuBaseService {
	/**
	 * Activity opened from the DFU notification.
	 */
	@Override
	protected Class<? extends Activity> getNotificationTarget() {
		return NotificationActivity.class;
	}
}
