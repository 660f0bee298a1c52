/*
 * Handles the zoom-in and zoom-out buttons on the history-location map. It first sets both
 * buttons' enabled state and background from the current zoom level, then zooms the map one step
 * in the direction of the clicked button.
 */
package com.teldalia.kt;

import android.view.View;

import com.e1858.wuye.R;

/**
 * 缩放点击侦听
 */
class ZoomClickListener implements View.OnClickListener {

	/**
	 * 此界面的对象
	 */
	private final ActivityHistoryLocationBaidu activity;

	ZoomClickListener(ActivityHistoryLocationBaidu activityHistoryLocationBaidu) {
		activity = activityHistoryLocationBaidu;
	}

	@Override
	public void onClick(View v) {
		// The level is read before zooming, so the button states match the level before this
		// click; a level such as 3.7 truncates to 3.
		int zoom = (int) activity.mapView.getZoomLevel();
		// Levels 3 and 19 are the bounds: at 3 zoom-out is disabled, at 19 zoom-in is disabled,
		// and in between both are enabled with their selector backgrounds.
		if (zoom == 3) {
			activity.zoomOutButton.setEnabled(false);
			activity.zoomOutButton.setBackgroundResource(R.drawable.map_zoon_suoxiao_enable);
		} else if (zoom == 19) {
			activity.zoomInButton.setEnabled(false);
			activity.zoomInButton.setBackgroundResource(R.drawable.map_zoon_fangda_enable);
		} else {
			activity.zoomOutButton.setEnabled(true);
			activity.zoomInButton.setEnabled(true);
			activity.zoomOutButton.setBackgroundResource(R.drawable.map_zoon_suoxiao_selector);
			activity.zoomInButton.setBackgroundResource(R.drawable.map_zoon_fangda_selector);
		}

		if (v.getId() == R.id.ib_map_fangda_history) {
			activity.mapView.getController().zoomIn();
		}

		if (v.getId() == R.id.ib_map_suoxiao_history) {
			activity.mapView.getController().zoomOut();
		}
	}
}
