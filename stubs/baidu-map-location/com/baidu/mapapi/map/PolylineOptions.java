// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.PolylineOptions).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int color = 0xff000000;
    private int width = 5;

    public PolylineOptions points(List<LatLng> points) { this.points = points; return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions width(int width) { this.width = width; return this; }
    public PolylineOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }
    public PolylineOptions extraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; return this; }
    public PolylineOptions dottedLine(boolean dotted) { return this; }
    public PolylineOptions focus(boolean focus) { return this; }
    public PolylineOptions customTexture(BitmapDescriptor texture) { return this; }

    @Override
    Overlay createOverlay() {
        Polyline line = new Polyline();
        line.points = points;
        line.color = color;
        line.width = width;
        return fill(line);
    }
}
