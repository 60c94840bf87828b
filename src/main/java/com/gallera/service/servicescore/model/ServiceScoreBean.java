package com.gallera.service.servicescore.model;

import java.io.Serializable;
import java.util.List;

/**
 * Keeper service score of one level: the table rows, the update time and the rule title and tips.
 */
public class ServiceScoreBean implements Serializable {
    private List<ServiceScoreTable> tableBody;
    private String updateTime;
    private String title;
    private String tips;

    public List<ServiceScoreTable> getTableBody() {
        return tableBody;
    }

    public void setTableBody(List<ServiceScoreTable> tableBody) {
        this.tableBody = tableBody;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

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
}
