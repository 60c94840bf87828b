package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ResblockRankModel implements Serializable {
    private String tableData;
    private String tips;
    private String title;
    private List scList;

    public String getTableData() {
        return tableData;
    }

    public void setTableData(String tableData) {
        this.tableData = tableData;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List getScList() {
        return scList;
    }

    public void setScList(List scList) {
        this.scList = scList;
    }
}
