/*
 * Base class for circle overlays on the Baidu map. The constructor creates the Symbol, fill color
 * and Geometry, then lets the subclass set radius and colors in applyStyle. buildGraphic turns
 * that state into a Graphic.
 */
package com.teldalia.kt.utils;

import com.baidu.mapapi.map.Geometry;
import com.baidu.mapapi.map.Graphic;
import com.baidu.mapapi.map.Symbol;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public abstract class CircleOverlay {

    Geometry geometry;
    Symbol symbol;
    Symbol.Color fillColor;

    GeoPoint center;

    int radius;

    Symbol.Stroke stroke;

    int strokeColor = 0xff00ff00;

    Graphic graphic;

    public abstract void applyStyle();

    public CircleOverlay(GeoPoint center) {
        this.center = center;

        // initSymbols must run first, because applyStyle implementations write into fillColor,
        // which is null until then.
        initSymbols();
        applyStyle();
    }

    private void initSymbols() {
        symbol = new Symbol();

        fillColor = symbol.new Color();
        geometry = new Geometry();
    }

    public Graphic buildGraphic() {
        stroke = new Symbol.Stroke(2, symbol.new Color(strokeColor));

        geometry.setCircle(center, radius);

        fillColor.alpha = 78; // 透明度，0~255

        symbol.setSurface(fillColor, 1, 03, stroke);

        graphic = new Graphic(geometry, symbol);

        return graphic;
    }
}
