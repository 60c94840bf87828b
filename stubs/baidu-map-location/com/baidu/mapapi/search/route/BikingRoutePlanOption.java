// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.BikingRoutePlanOption).
package com.baidu.mapapi.search.route;

public class BikingRoutePlanOption {
    public PlanNode from;
    public PlanNode to;

    public BikingRoutePlanOption from(PlanNode from) { this.from = from; return this; }
    public BikingRoutePlanOption to(PlanNode to) { this.to = to; return this; }
    public BikingRoutePlanOption city(String city) { return this; }
}
