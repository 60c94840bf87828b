package com.gallera.housekeepermeeting.model.busopp;

import java.io.Serializable;
import java.util.List;

public class BusOppBody implements Serializable {
    private String title;
    private List<BusOppTab> tabs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BusOppTab> getTabs() {
        return tabs;
    }

    public void setTabs(List<BusOppTab> tabs) {
        this.tabs = tabs;
    }
}
