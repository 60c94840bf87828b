package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class CustomerConversionTabBean implements Serializable {
    private String data;
    private List<TextCodeBean> tabList;
    private String tips;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<TextCodeBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<TextCodeBean> tabList) {
        this.tabList = tabList;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
