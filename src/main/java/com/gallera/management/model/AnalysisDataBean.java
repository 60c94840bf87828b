package com.gallera.management.model;

import java.io.Serializable;

public class AnalysisDataBean implements Serializable {
    private String summary;
    private String subDataList;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSubDataList() {
        return subDataList;
    }

    public void setSubDataList(String subDataList) {
        this.subDataList = subDataList;
    }
}
