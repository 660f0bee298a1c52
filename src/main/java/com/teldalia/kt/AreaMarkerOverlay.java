/*
 * Marker overlay for the area map, built from one marker drawable and the map view it draws on.
 */
package com.teldalia.kt;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

class AreaMarkerOverlay extends ItemizedOverlay<OverlayItem> {
    final ActivitySetAreaBaidu activity;

    public AreaMarkerOverlay(ActivitySetAreaBaidu activitySetAreaBaidu, Drawable marker, MapView mapView) {
        super(marker, mapView);
        this.activity = activitySetAreaBaidu;
    }

    /**
     * Tapping item i only prints its index and returns true, which marks the tap as handled.
     */
    @Override
    protected boolean onTap(int i) {
        System.out.println("item onTap: " + i);
        return true;
    }


    /**
     * A tap on open map space runs the base handling but returns false, so the tap is reported as
     * not consumed.
     */
    @Override
    public boolean onTap(GeoPoint pt, MapView mapView) {
        super.onTap(pt, mapView);
        return false;
    }
}
