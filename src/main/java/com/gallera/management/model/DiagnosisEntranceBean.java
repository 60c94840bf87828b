package com.gallera.management.model;

import java.io.Serializable;

public class DiagnosisEntranceBean implements Serializable {
    private String title;
    private String desc;
    private RouterModel route;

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

    public RouterModel getRoute() {
        return route;
    }

    public void setRoute(RouterModel route) {
        this.route = route;
    }
}
