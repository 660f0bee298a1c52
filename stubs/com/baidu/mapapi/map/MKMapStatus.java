// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): the map's state, as told to MKMapStatusChangeListener.
package com.baidu.mapapi.map;

public class MKMapStatus {
	public float zoom;
}
