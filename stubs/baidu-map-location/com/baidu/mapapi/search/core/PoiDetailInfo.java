// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.core.PoiDetailInfo).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiDetailInfo {
    public int distance;
    private String name, address, province, city, area, streetId, telephone;
    private LatLng location, naviLocation;

    public String getName() { return name; }
    public String getAddress() { return address; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getStreetId() { return streetId; }
    public String getTelephone() { return telephone; }
    public LatLng getLocation() { return location; }
    public LatLng getNaviLocation() { return naviLocation; }
}
