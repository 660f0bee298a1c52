/*
 * Item overlay for the child's marker. Tapping an item reports it as handled with no further
 * action. A tap on the map is passed to the superclass and then returns false, so it is not
 * treated as consumed.
 */
package com.teldalia.kt;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

class MarkerOverlay extends ItemizedOverlay<OverlayItem> {
    final BaiduMapFragment fragment;

    public MarkerOverlay(BaiduMapFragment fragment, Drawable defaultMarker, MapView mapView) {
        super(defaultMarker, mapView);
        this.fragment = fragment;
    }

    @Override
    protected boolean onTap(int index) {
        return true;
    }

    @Override
    public boolean onTap(GeoPoint point, MapView mapView) {
        super.onTap(point, mapView);
        return false;
    }
}
