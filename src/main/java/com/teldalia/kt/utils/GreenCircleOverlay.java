/*
 * Styles a CircleOverlay as a large green circle, with a green stroke, a green fill and radius
 * 200.
 */
package com.teldalia.kt.utils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class GreenCircleOverlay extends CircleOverlay {

    public GreenCircleOverlay(GeoPoint center) {
        super(center);
    }

    @Override
    public void applyStyle() {
        // Called from the CircleOverlay constructor after initSymbols, so fillColor already exists
        // here.
        strokeColor = 0xff00ff00;
        radius = 200;
        fillColor.red = 00;
        fillColor.green = 255;
        fillColor.blue = 00;
    }
}
