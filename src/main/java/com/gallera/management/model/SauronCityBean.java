package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class SauronCityBean implements Serializable {
    private List list;
    private String upDatedTime;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public String getUpDatedTime() {
        return upDatedTime;
    }

    public void setUpDatedTime(String upDatedTime) {
        this.upDatedTime = upDatedTime;
    }
}
