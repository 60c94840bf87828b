package com.gallera.housekeepermeeting.model.busopp;

import java.io.Serializable;

public class BusOppBody implements Serializable {
    private String title;
    private String tabs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTabs() {
        return tabs;
    }

    public void setTabs(String tabs) {
        this.tabs = tabs;
    }
}
