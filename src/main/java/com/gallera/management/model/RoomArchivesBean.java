package com.gallera.management.model;

import java.io.Serializable;

public class RoomArchivesBean implements Serializable {
    private String title;
    private String dataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }
}
