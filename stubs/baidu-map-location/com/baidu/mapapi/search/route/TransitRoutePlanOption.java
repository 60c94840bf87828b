// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.TransitRoutePlanOption).
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {
    public PlanNode from;
    public PlanNode to;

    public TransitRoutePlanOption from(PlanNode from) { this.from = from; return this; }
    public TransitRoutePlanOption to(PlanNode to) { this.to = to; return this; }
    public TransitRoutePlanOption city(String city) { return this; }
}
