/*
 * Keeps the area map's zoom buttons in step with the map status: at zoom 3 zoom-out is disabled,
 * at 19 zoom-in is disabled, and any other level enables both with their normal selector
 * backgrounds.
 */
package com.teldalia.kt;

import com.baidu.mapapi.map.MKMapStatus;
import com.baidu.mapapi.map.MKMapStatusChangeListener;
import com.e1858.wuye.R;

class MapZoomStatusListener implements MKMapStatusChangeListener {
    final ActivitySetAreaBaidu activity;

    MapZoomStatusListener(ActivitySetAreaBaidu activity) {
        this.activity = activity;
    }

    @Override
    public void onMapStatusChange(MKMapStatus mapStatus) {
        // Truncation means a zoom of 18.6 counts as 18 and enables both buttons, while 19.4 counts
        // as 19 and disables zoom-in.
        final int currentZoom = (int) mapStatus.zoom;
        if (currentZoom == 3) {
            // The isEnabled check skips resetting the background when the button is already off.
            if (activity.zoomOutButton.isEnabled()) {
                activity.zoomOutButton.setEnabled(false);
                activity.zoomOutButton
                        .setBackgroundResource(R.drawable.map_zoon_suoxiao_enable);
            }
        } else if (currentZoom == 19) {
            if (activity.zoomInButton.isEnabled()) {
                activity.zoomInButton.setEnabled(false);
                activity.zoomInButton
                        .setBackgroundResource(R.drawable.map_zoon_fangda_enable);
            }
        } else {
            activity.zoomOutButton.setEnabled(true);
            activity.zoomInButton.setEnabled(true);
            activity.zoomOutButton
                    .setBackgroundResource(R.drawable.map_zoon_suoxiao_selector);
            activity.zoomInButton
                    .setBackgroundResource(R.drawable.map_zoon_fangda_selector);
        }
    }
}
