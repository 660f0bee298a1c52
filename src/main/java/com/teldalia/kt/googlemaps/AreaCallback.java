/*
 * Listener for a DrawAreaView stroke: start, too few points, or the drawn points.
 */
package com.teldalia.kt.googlemaps;

import java.util.ArrayList;

/**
 * DrawAreaView 画区域的回调
 */
public interface AreaCallback {
	void onStart();

	void onFailed();

	void onAreaDrawn(ArrayList<GeoItem> points);
}
