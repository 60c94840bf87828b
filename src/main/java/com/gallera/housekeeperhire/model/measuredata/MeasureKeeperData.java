package com.gallera.housekeeperhire.model.measuredata;

import java.io.Serializable;

public class MeasureKeeperData implements Serializable {
    private String summaryData;
    private String detailDatas;

    public String getSummaryData() {
        return summaryData;
    }

    public void setSummaryData(String summaryData) {
        this.summaryData = summaryData;
    }

    public String getDetailDatas() {
        return detailDatas;
    }

    public void setDetailDatas(String detailDatas) {
        this.detailDatas = detailDatas;
    }
}
