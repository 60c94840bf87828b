package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * The confirm prompt shown before an OKR is saved: title, description and the button's route.
 */
public class ConfirmOkrBean implements Serializable {
    private String title;
    private String desc;
    private String name;
    private String routing;
    private String routingType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }
}
