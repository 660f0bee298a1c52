// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): the map is a renderer, so
// MapView is a plain View that keeps its overlays, centre and zoom (3 to 19) and tells the status
// listener each change. It draws no tiles.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.Projection;

public class MapView extends View {
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private MKMapStatusChangeListener statusListener;
	GeoPoint centre = new GeoPoint(0, 0);
	float zoom = 12;

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public GeoPoint getMapCenter() {
		return centre;
	}

	public float getZoomLevel() {
		return zoom;
	}

	public Projection getProjection() {
		return new Projection(this);
	}

	/** The largest zoom at which both points fit in width x height pixels. */
	public float getZoomToBound(GeoPoint a, GeoPoint b, int width, int height) {
		double lat = Math.abs(a.getLatitudeE6() - b.getLatitudeE6()) / 1e6;
		double lon = Math.abs(a.getLongitudeE6() - b.getLongitudeE6()) / 1e6;
		double fit = Math.min(lat == 0 ? Double.MAX_VALUE : height / lat, lon == 0 ? Double.MAX_VALUE : width / lon);
		return MapController.clamp((float) Math.floor(Math.log(fit * 360 / 256) / Math.log(2)));
	}

	public void regMapStatusChangeListener(MKMapStatusChangeListener listener) {
		statusListener = listener;
	}

	void statusChanged() {
		invalidate();
		if (statusListener != null) {
			MKMapStatus status = new MKMapStatus();
			status.zoom = zoom;
			statusListener.onMapStatusChange(status);
		}
	}

	public void refresh() {
		invalidate();
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void destroy() {
		overlays.clear();
	}

	public void onSaveInstanceState(Bundle state) {
		state.putInt("mapview.lat", centre.getLatitudeE6());
		state.putInt("mapview.lon", centre.getLongitudeE6());
		state.putFloat("mapview.zoom", zoom);
	}

	public void onRestoreInstanceState(Bundle state) {
		if (state.containsKey("mapview.zoom")) {
			centre = new GeoPoint(state.getInt("mapview.lat"), state.getInt("mapview.lon"));
			zoom = state.getFloat("mapview.zoom");
		}
	}
}
