package com.gallera.management.model;

import java.io.Serializable;

public class CustomerConversionTabBean implements Serializable {
    private String data;
    private String tabList;
    private String tips;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTabList() {
        return tabList;
    }

    public void setTabList(String tabList) {
        this.tabList = tabList;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
