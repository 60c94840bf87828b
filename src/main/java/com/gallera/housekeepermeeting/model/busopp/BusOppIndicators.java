package com.gallera.housekeepermeeting.model.busopp;

import java.io.Serializable;
import java.util.List;

public class BusOppIndicators implements Serializable {
    private String title;
    private List tabs;
    private String list;
    private String selectTab;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List getTabs() {
        return tabs;
    }

    public void setTabs(List tabs) {
        this.tabs = tabs;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getSelectTab() {
        return selectTab;
    }

    public void setSelectTab(String selectTab) {
        this.selectTab = selectTab;
    }
}
