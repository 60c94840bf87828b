/*
 * Three route strings with accessors (target, parameter and type) with the same names and types as
 * QualityManagementModel.ButtonsBean.RoutingVOBean, but as a separate class, so values move
 * between the two only by copying field by field.
 */
package com.gallera.management.model;

public class RouterModel {
    private String routing;

    private String routingParam;
    private String routingType;

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public String getRoutingParam() {
        return routingParam;
    }

    public void setRoutingParam(String routingParam) {
        this.routingParam = routingParam;
    }
}
