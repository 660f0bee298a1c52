/*
 * A CircleOverlay whose applyStyle sets stroke 0xFFFF0000, radius 20 and red fill 255, 0, 0.
 */
package com.teldalia.kt.utils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class RedPolylineStyle extends CircleOverlay{

	public RedPolylineStyle(GeoPoint center) {
		super(center);
	}

	@Override
	public void applyStyle() {
		strokeColor = 0xFFFF0000;
		radius = 20;
		fillColor.red = 255;
		fillColor.green = 0;
		fillColor.blue = 0;
	}

}
