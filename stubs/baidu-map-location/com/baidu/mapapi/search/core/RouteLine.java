// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.core.RouteLine): a route as a list of steps.
package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.List;

public class RouteLine<T extends RouteStep> {
    private RouteNode starting;
    private RouteNode terminal;
    private List<T> steps = new ArrayList<>();
    private int distance;
    private int duration;

    public RouteNode getStarting() { return starting; }
    public RouteNode getTerminal() { return terminal; }
    public List<T> getAllStep() { return steps; }
    public int getDistance() { return distance; }
    public int getDuration() { return duration; }
}
