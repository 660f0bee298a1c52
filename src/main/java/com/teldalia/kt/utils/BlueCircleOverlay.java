/*
 * Styles a CircleOverlay as a small blue circle, with a blue stroke, a blue fill and radius 30.
 */
package com.teldalia.kt.utils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class BlueCircleOverlay extends CircleOverlay {

    public BlueCircleOverlay(GeoPoint center) {
        super(center);
    }

    @Override
    public void applyStyle() {
        // Called from the CircleOverlay constructor after initSymbols, so fillColor already exists
        // here.
        strokeColor = 0xff0000ff;
        radius = 30;
        fillColor.red = 00;
        fillColor.green = 00;
        fillColor.blue = 255;
    }
}
