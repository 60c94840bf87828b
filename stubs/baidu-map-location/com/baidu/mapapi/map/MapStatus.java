// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatus): where the map looks and how close.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, float rotate, float overlook, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = rotate;
        this.overlook = overlook;
        this.bound = bound;
    }

    public static final class Builder {
        private LatLng target = new LatLng(39.914935, 116.403119);
        private float zoom = 12f;
        private float rotate;
        private float overlook;

        public Builder() {
        }

        public Builder(MapStatus previous) {
            target = previous.target;
            zoom = previous.zoom;
            rotate = previous.rotate;
            overlook = previous.overlook;
        }

        public Builder target(LatLng target) { this.target = target; return this; }
        public Builder zoom(float zoom) { this.zoom = zoom; return this; }
        public Builder rotate(float rotate) { this.rotate = rotate; return this; }
        public Builder overlook(float overlook) { this.overlook = overlook; return this; }

        public MapStatus build() {
            return new MapStatus(target, zoom, rotate, overlook, null);
        }
    }
}
