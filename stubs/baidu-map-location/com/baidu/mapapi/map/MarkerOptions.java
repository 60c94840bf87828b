// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MarkerOptions).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType { none, drop, grow, jump }

    private LatLng position;
    private BitmapDescriptor icon;
    private String title;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }
    public MarkerOptions extraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; return this; }
    public MarkerOptions anchor(float anchorX, float anchorY) { return this; }
    public MarkerOptions draggable(boolean draggable) { return this; }
    public MarkerOptions animateType(MarkerAnimateType type) { return this; }
    public MarkerOptions perspective(boolean perspective) { return this; }
    public MarkerOptions flat(boolean flat) { return this; }
    public MarkerOptions alpha(float alpha) { return this; }
    public MarkerOptions yOffset(int yOffset) { return this; }
    public LatLng getPosition() { return position; }

    @Override
    Overlay createOverlay() {
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.title = title;
        return fill(marker);
    }
}
