// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.core.RouteStep): one leg of a route.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteStep {
    protected List<LatLng> wayPoints = new ArrayList<>();
    protected int distance;
    protected int duration;

    public List<LatLng> getWayPoints() { return wayPoints; }
    public int getDistance() { return distance; }
    public int getDuration() { return duration; }
}
