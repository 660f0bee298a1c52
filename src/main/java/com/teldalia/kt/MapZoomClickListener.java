/*
 * Handles the area map's zoom buttons. It first sets both buttons' enabled state and background
 * from the current zoom, then zooms in or out according to which button was pressed.
 */
package com.teldalia.kt;

import android.view.View;

import com.e1858.wuye.R;

class MapZoomClickListener implements View.OnClickListener {

    final ActivitySetAreaBaidu activity;

    MapZoomClickListener(ActivitySetAreaBaidu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        float zoomLevel = activity.mapView.getZoomLevel();
        // The fractional zoom is truncated, so 3.9 counts as level 3 and disables zoom-out.
        int currentZoom = (int) zoomLevel;
        if (currentZoom == 3) {
            activity.zoomOutButton.setEnabled(false);
            activity.zoomOutButton
                    .setBackgroundResource(R.drawable.map_zoon_suoxiao_enable);
        } else if (currentZoom == 19) {
            activity.zoomInButton.setEnabled(false);
            activity.zoomInButton
                    .setBackgroundResource(R.drawable.map_zoon_fangda_enable);
        } else {
            // Between the two limits both buttons are enabled again and get back their selector
            // backgrounds.
            activity.zoomOutButton.setEnabled(true);
            activity.zoomInButton.setEnabled(true);
            activity.zoomOutButton
                    .setBackgroundResource(R.drawable.map_zoon_suoxiao_selector);
            activity.zoomInButton
                    .setBackgroundResource(R.drawable.map_zoon_fangda_selector);
        }
        // The button state above comes from the zoom before this click is applied.
        if (v.getId() == R.id.ib_map_fangda_area) {
            activity.mapView.getController().zoomIn();
        }
        if (v.getId() == R.id.ib_map_suoxiao_area) {
            activity.mapView.getController().zoomOut();
        }
    }
}
