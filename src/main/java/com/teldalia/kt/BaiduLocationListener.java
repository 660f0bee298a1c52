/*
 * Receives fixes from the map SDK's location client and copies latitude and longitude into the
 * fragment's shared LocationData, creating it on first use. It then asks the fragment to redraw
 * the bearing between the child's current point and the user's position. POI callbacks go down the
 * same path.
 */
package com.teldalia.kt;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.LocationData;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.teldalia.kt.utils.AngleUtil;

class BaiduLocationListener implements BDLocationListener {
    final BaiduMapFragment mapFragment;

    BaiduLocationListener(BaiduMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (mapFragment.locationData == null) {
            mapFragment.locationData = new LocationData();
        }
        mapFragment.locationData.latitude = location.getLatitude();
        mapFragment.locationData.longitude = location.getLongitude();
        // A fixed 180 is stored first; updateLocation overwrites direction with the computed
        // bearing, but only when a GeoPoint can be built below.
        mapFragment.locationData.direction = 180.0F;
        GeoPoint userLocation = AngleUtil.toGeoPoint(location);
        // A null conversion skips the map update, so only the stored coordinates change;
        // updateLocation also reads currentPoint, which loadData or showLocation must already have
        // set.
        if (userLocation != null) {
            mapFragment.updateLocation(mapFragment.currentPoint, userLocation);
        }
    }

    @Override
    public void onReceivePoi(BDLocation location) {
        onReceiveLocation(location);
    }
}
