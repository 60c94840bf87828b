// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapPoi): a named place the user tapped.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private String name;
    private LatLng position;
    private String uid;

    public String getName() { return name; }
    public LatLng getPosition() { return position; }
    public String getUid() { return uid; }
}
