// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MyLocationConfiguration).
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
            int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
        this(mode, enableDirection, customMarker);
    }
}
