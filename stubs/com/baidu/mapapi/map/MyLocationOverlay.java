// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): the layer that marks the device.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

public class MyLocationOverlay extends Overlay {
	public enum LocationMode {
		NORMAL, FOLLOWING, COMPASS
	}

	final MapView mapView;
	Drawable marker;
	boolean compass;
	LocationMode mode = LocationMode.NORMAL;
	LocationData data;

	public MyLocationOverlay(MapView mapView) {
		this.mapView = mapView;
	}

	public void setMarker(Drawable marker) {
		this.marker = marker;
	}

	public void enableCompass() {
		compass = true;
	}

	public void setLocationMode(LocationMode mode) {
		this.mode = mode;
	}

	public void setData(LocationData data) {
		this.data = data;
	}
}
