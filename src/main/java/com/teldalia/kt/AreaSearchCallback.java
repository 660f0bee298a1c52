/*
 * Callback for the area-drawing flow: a failure shows a short error toast, and a drawn shape is
 * converted by pixelsToGeoPoints and stored in areaPoints before the screen moves to step two.
 */
package com.teldalia.kt;

import android.widget.Toast;

import com.teldalia.kt.googlemaps.AreaCallback;
import com.teldalia.kt.googlemaps.GeoItem;
import com.e1858.wuye.R;

import java.util.ArrayList;

class AreaSearchCallback implements AreaCallback {
    final ActivitySetAreaBaidu activity;

    AreaSearchCallback(ActivitySetAreaBaidu activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFailed() {
        Toast.makeText(activity,
                activity.getString(R.string.area_set_err), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onAreaDrawn(ArrayList<GeoItem> points) {
        activity.areaPoints = activity.pixelsToGeoPoints(points);
        activity.showStepView(activity.stepTwoView);
        activity.layoutState = 2;
        // The drawing view is reset and disabled after capture, so it takes no further strokes
        // until it is enabled again.
        activity.drawAreaView.reset();
        activity.drawAreaView.setEnable(false);
    }
}
