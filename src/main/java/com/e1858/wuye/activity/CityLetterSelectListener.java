/*
 * Jumps the city list to the first city whose sort key matches a letter picked on the index bar,
 * and briefly shows that letter in the overlay. It uses the index that CityListAdapter builds.
 */
package com.e1858.wuye.activity;

import android.view.View;

import com.e1858.widget.StringResultListener;

class CityLetterSelectListener implements StringResultListener {
	
	final SwitchCityActivity activity;
	
	CityLetterSelectListener(SwitchCityActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onResult(String value) {
		// A letter with no city has no map entry, so the pick is ignored and the list stays where
		// it is.
		if (activity.sortIndexMap.get(value) != null) {
			int selectedPosition = ((Integer) activity.sortIndexMap.get(value))
					.intValue();
			activity.cityListView.setSelection(selectedPosition);
			activity.overlayView.setText(activity.sortLetters[selectedPosition]);
			activity.overlayView.setVisibility(View.VISIBLE);
			activity.handler.removeCallbacks(activity.hideOverlayRunnable);
			// Removing the pending hide first keeps only one queued: repeated picks restart the
			// 1.5 second timer.
			activity.handler.postDelayed(activity.hideOverlayRunnable, 1500L);
		}
		
	}

}
