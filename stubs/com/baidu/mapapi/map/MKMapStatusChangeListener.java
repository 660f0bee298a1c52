// Stand-in for the Baidu map SDK 2.x (not served on Maven Central).
package com.baidu.mapapi.map;

public interface MKMapStatusChangeListener {
	void onMapStatusChange(MKMapStatus status);
}
