/*
 * Location overlay bound to the map fragment; setMarker always passes null to the superclass, so
 * any marker drawable given to it is dropped.
 */
package com.teldalia.kt;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;

class CompassOverlay extends MyLocationOverlay {
    final BaiduMapFragment fragment;

    public CompassOverlay(BaiduMapFragment fragment, MapView mapView) {
        super(mapView);
        this.fragment = fragment;
    }

    @Override
    public void setMarker(Drawable marker) {
        super.setMarker(null);
    }
}
