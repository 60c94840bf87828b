// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.ArcOptions).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class ArcOptions extends OverlayOptions {
    public ArcOptions points(LatLng start, LatLng middle, LatLng end) { return this; }
    public ArcOptions color(int color) { return this; }
    public ArcOptions width(int width) { return this; }

    @Override
    Overlay createOverlay() { return fill(new Arc()); }
}
