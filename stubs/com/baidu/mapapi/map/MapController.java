// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): moves and zooms its MapView.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	static float clamp(float zoom) {
		return Math.max(3, Math.min(19, zoom));
	}

	public void setCenter(GeoPoint point) {
		mapView.centre = point;
		mapView.statusChanged();
	}

	public void animateTo(GeoPoint point) {
		setCenter(point);
	}

	public float setZoom(float zoom) {
		mapView.zoom = clamp(zoom);
		mapView.statusChanged();
		return mapView.zoom;
	}

	public boolean zoomIn() {
		float before = mapView.zoom;
		return setZoom(before + 1) != before;
	}

	public boolean zoomOut() {
		float before = mapView.zoom;
		return setZoom(before - 1) != before;
	}
}
