// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.core.VehicleInfo): the bus or train of a transit step.
package com.baidu.mapapi.search.core;

public class VehicleInfo {
    private String title;
    private int passStationNum;
    private int zonePrice;

    public String getTitle() { return title; }
    public int getPassStationNum() { return passStationNum; }
    public int getZonePrice() { return zonePrice; }
}
