// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.WalkingRoutePlanOption).
package com.baidu.mapapi.search.route;

public class WalkingRoutePlanOption {
    public PlanNode from;
    public PlanNode to;

    public WalkingRoutePlanOption from(PlanNode from) { this.from = from; return this; }
    public WalkingRoutePlanOption to(PlanNode to) { this.to = to; return this; }
    public WalkingRoutePlanOption city(String city) { return this; }
}
