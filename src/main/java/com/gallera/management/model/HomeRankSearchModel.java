package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class HomeRankSearchModel implements Serializable {
    private String title;
    private String button;
    private List orgTypeList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public List getOrgTypeList() {
        return orgTypeList;
    }

    public void setOrgTypeList(List orgTypeList) {
        this.orgTypeList = orgTypeList;
    }
}
