/*
 * Styles a CircleOverlay as a mid-sized red circle, with a red stroke, a fill of 200, 50, 50 and
 * radius 80.
 */
package com.teldalia.kt.utils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class RedCircleOverlay extends CircleOverlay {

    public RedCircleOverlay(GeoPoint center) {
        super(center);
    }

    @Override
    public void applyStyle() {
        // Called from the CircleOverlay constructor after initSymbols, so fillColor already exists
        // here.
        strokeColor = 0xffff0000;
        radius = 80;
        fillColor.red = 200;
        fillColor.green = 50;
        fillColor.blue = 50;
    }
}
