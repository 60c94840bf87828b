// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiNearbySearchOption).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    public String keyword;
    public LatLng location;
    public int radius;
    public int pageNum;
    public int pageCapacity = 10;

    public PoiNearbySearchOption keyword(String keyword) { this.keyword = keyword; return this; }
    public PoiNearbySearchOption location(LatLng location) { this.location = location; return this; }
    public PoiNearbySearchOption radius(int radius) { this.radius = radius; return this; }
    public PoiNearbySearchOption pageNum(int pageNum) { this.pageNum = pageNum; return this; }
    public PoiNearbySearchOption pageCapacity(int pageCapacity) { this.pageCapacity = pageCapacity; return this; }
    public PoiNearbySearchOption sortType(PoiSortType sortType) { return this; }
    public PoiNearbySearchOption city(String city) { return this; }
}
