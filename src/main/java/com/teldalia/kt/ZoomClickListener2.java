/*
 * Click listener for the map's zoom buttons. It first sets each button's enabled state and
 * background from the current zoom level, then zooms in or out according to which button was
 * clicked.
 */
package com.teldalia.kt;

import android.view.View;

import com.e1858.wuye.R;

class ZoomClickListener2 implements View.OnClickListener {

    final ActivityAllTrackerLocationBaidu mapActivity;

    ZoomClickListener2(ActivityAllTrackerLocationBaidu activity) {
        this.mapActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // The float level is truncated, so 3.7 counts as 3.
        int zoom = (int) mapActivity.mapView.getZoomLevel();
        // The bounds tested are 3 and 19, read before this click's zoom: a zoom-out click at level
        // 4 takes the middle branch, keeps the out button enabled, and lands on 3.
        if (zoom == 3) {
            mapActivity.zoomOutButton.setEnabled(false);
            mapActivity.zoomOutButton.setBackgroundResource(R.drawable.map_zoon_suoxiao_enable);
        } else if (zoom == 19) {
            mapActivity.zoomInButton.setEnabled(false);
            mapActivity.zoomInButton.setBackgroundResource(R.drawable.map_zoon_fangda_enable);
        } else {
            mapActivity.zoomOutButton.setEnabled(true);
            mapActivity.zoomInButton.setEnabled(true);
            mapActivity.zoomOutButton.setBackgroundResource(R.drawable.map_zoon_suoxiao_selector);
            mapActivity.zoomInButton.setBackgroundResource(R.drawable.map_zoon_fangda_selector);
        }
        if (view.getId() == R.id.ib_map_fangda_all_obj_loc) {
            mapActivity.mapView.getController().zoomIn();
        }
        if (view.getId() == R.id.ib_map_suoxiao_all_obj_loc) {
            mapActivity.mapView.getController().zoomOut();
        }
    }
}
