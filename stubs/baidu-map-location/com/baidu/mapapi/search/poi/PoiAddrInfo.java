// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiAddrInfo).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiAddrInfo {
    public String address;
    public String name;
    public LatLng location;
}
