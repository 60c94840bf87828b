package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class HomeRankTreeModel implements Serializable {
    private List titleList;
    private boolean cEO;
    private String dataList;
    private int showType;

    public List getTitleList() {
        return titleList;
    }

    public void setTitleList(List titleList) {
        this.titleList = titleList;
    }

    public boolean isCEO() {
        return cEO;
    }

    public void setCEO(boolean cEO) {
        this.cEO = cEO;
    }

    public String getDataList() {
        return dataList;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
