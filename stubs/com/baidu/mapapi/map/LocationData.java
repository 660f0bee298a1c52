// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): the device's place and heading.
package com.baidu.mapapi.map;

public class LocationData {
	public double latitude;
	public double longitude;
	public float direction;
}
