package com.gallera.okr.bean;

import java.io.Serializable;

/**
 * A button of an OKR section with its colours and route.
 */
public class OkrButtonListBean implements Serializable {
    private String name;
    private String textColor;
    private String bgColor;
    private String routing;
    private String routingParam;
    private boolean clickable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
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

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
