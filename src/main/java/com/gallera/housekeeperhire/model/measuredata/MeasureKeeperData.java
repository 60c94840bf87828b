package com.gallera.housekeeperhire.model.measuredata;

import java.io.Serializable;
import java.util.List;

public class MeasureKeeperData implements Serializable {
    private SummaryData summaryData;
    private List<DetailData> detailDatas;

    public SummaryData getSummaryData() {
        return summaryData;
    }

    public void setSummaryData(SummaryData summaryData) {
        this.summaryData = summaryData;
    }

    public List<DetailData> getDetailDatas() {
        return detailDatas;
    }

    public void setDetailDatas(List<DetailData> detailDatas) {
        this.detailDatas = detailDatas;
    }
}
