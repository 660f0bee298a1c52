// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): turns a pixel of the MapView
// into a point, on a flat scale of 256 * 2^zoom pixels for 360 degrees around the map's centre.
package com.baidu.platform.comapi.map;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class Projection {
	private final MapView mapView;

	public Projection(MapView mapView) {
		this.mapView = mapView;
	}

	public static double pixelsPerDegree(float zoom) {
		return 256 * Math.pow(2, zoom) / 360;
	}

	public GeoPoint fromPixels(int x, int y) {
		GeoPoint centre = mapView.getMapCenter();
		double scale = pixelsPerDegree(mapView.getZoomLevel()) / 1e6;
		return new GeoPoint((int) Math.round(centre.getLatitudeE6() - (y - mapView.getHeight() / 2) / scale),
				(int) Math.round(centre.getLongitudeE6() + (x - mapView.getWidth() / 2) / scale));
	}
}
