/*
 * Mutable pair of integer pixel coordinates for one touched point.
 */
package com.teldalia.kt.googlemaps;

/**
 * 画区域时手指经过的一个点（像素坐标）
 */
public class GeoItem {
	public int pixelX;
	public int pixelY;

	public GeoItem(int pixelX, int pixelY) {
		this.pixelX = pixelX;
		this.pixelY = pixelY;
	}
}
