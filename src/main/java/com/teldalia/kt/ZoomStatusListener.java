/*
 * Keeps the history screen's zoom buttons in step with the map whenever the map reports a status
 * change. Zoom-out is disabled at level 3, zoom-in at level 19, and both are re-enabled at any
 * other level.
 */
package com.teldalia.kt;

import com.baidu.mapapi.map.MKMapStatus;
import com.baidu.mapapi.map.MKMapStatusChangeListener;
import com.e1858.wuye.R;

/**
 * 缩放状态侦听器
 */
class ZoomStatusListener implements MKMapStatusChangeListener {

	/**
	 * 父类对象
	 */
	private final ActivityHistoryLocationBaidu activity;

	ZoomStatusListener(ActivityHistoryLocationBaidu parent) {
		this.activity = parent;
	}

	@Override
	public void onMapStatusChange(MKMapStatus status) {
		// Fractional levels are truncated, so 18.6 counts as 18 and leaves both buttons enabled.
		int zoom = (int) status.zoom;
		if (zoom == 3) {
			// The enabled check avoids setting the disabled background again when the button is
			// already off; at a bound the other button is not touched.
			if (activity.zoomOutButton.isEnabled()) {
				activity.zoomOutButton.setEnabled(false);
				activity.zoomOutButton.setBackgroundResource(R.drawable.map_zoon_suoxiao_enable);
			}
		} else if (zoom == 19) {
			if (activity.zoomInButton.isEnabled()) {
				activity.zoomInButton.setEnabled(false);
				activity.zoomInButton.setBackgroundResource(R.drawable.map_zoon_fangda_enable);
			}
		} else {
			activity.zoomOutButton.setEnabled(true);
			activity.zoomInButton.setEnabled(true);
			activity.zoomOutButton.setBackgroundResource(R.drawable.map_zoon_suoxiao_selector);
			activity.zoomInButton.setBackgroundResource(R.drawable.map_zoon_fangda_selector);
		}
	}
}
