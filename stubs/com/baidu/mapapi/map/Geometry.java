// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): the shape of a Graphic.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class Geometry {
	GeoPoint centre;
	int radius;
	GeoPoint[] polygon;

	public void setCircle(GeoPoint centre, int radius) {
		this.centre = centre;
		this.radius = radius;
		polygon = null;
	}

	public void setPolygon(GeoPoint[] points) {
		polygon = points;
		centre = null;
	}
}
