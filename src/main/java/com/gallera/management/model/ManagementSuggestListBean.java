package com.gallera.management.model;

import java.io.Serializable;

public class ManagementSuggestListBean implements Serializable {
    private String dataList;

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }
}
