// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.CircleOptions).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {
    public CircleOptions center(LatLng center) { return this; }
    public CircleOptions radius(int radius) { return this; }
    public CircleOptions fillColor(int color) { return this; }
    public CircleOptions stroke(Stroke stroke) { return this; }

    @Override
    Overlay createOverlay() { return fill(new Circle()); }
}
