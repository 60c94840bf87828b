// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Projection): converts between map points and screen pixels around the map's centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) { this.map = map; }

    private double metresPerPixel() {
        return 156543.03392 * Math.cos(Math.toRadians(map.getMapStatus().target.latitude)) / Math.pow(2, map.getMapStatus().zoom);
    }

    public Point toScreenLocation(LatLng point) {
        LatLng c = map.getMapStatus().target;
        double mpp = metresPerPixel();
        double dx = (point.longitude - c.longitude) * 111320 * Math.cos(Math.toRadians(c.latitude)) / mpp;
        double dy = (c.latitude - point.latitude) * 110574 / mpp;
        return new Point(map.width / 2 + (int) dx, map.height / 2 + (int) dy);
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng c = map.getMapStatus().target;
        double mpp = metresPerPixel();
        double lng = c.longitude + (point.x - map.width / 2) * mpp / (111320 * Math.cos(Math.toRadians(c.latitude)));
        double lat = c.latitude - (point.y - map.height / 2) * mpp / 110574;
        return new LatLng(lat, lng);
    }
}
