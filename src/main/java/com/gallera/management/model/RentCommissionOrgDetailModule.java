package com.gallera.management.model;

import java.io.Serializable;

public class RentCommissionOrgDetailModule implements Serializable {
    private String title;
    private String tips;
    private String updateTime;
    private String topData;
    private String tableData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTopData() {
        return topData;
    }

    public void setTopData(String topData) {
        this.topData = topData;
    }

    public String getTableData() {
        return tableData;
    }

    public void setTableData(String tableData) {
        this.tableData = tableData;
    }
}
