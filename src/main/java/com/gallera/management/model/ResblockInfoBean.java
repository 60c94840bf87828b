package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ResblockInfoBean implements Serializable {
    private String resblockId;
    private String title;
    private String resblockName;
    private List<String> resblockRatings;
    private String dataList;

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public List<String> getResblockRatings() {
        return resblockRatings;
    }

    public void setResblockRatings(List<String> resblockRatings) {
        this.resblockRatings = resblockRatings;
    }

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }
}
