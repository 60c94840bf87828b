/*
 * Combines a SummaryData with a nested DetailData that holds a list of GroupDetailData items and
 * an update time. Inside this file the nested DetailData shadows the package-level DetailData
 * class. The field and accessors here therefore refer to the nested type, not the per-record one,
 * so the two cannot be passed for each other.
 */
package com.gallera.housekeeperhire.model.measuredata;

import java.util.List;

public class MeasureLeaderData {
    private SummaryData summaryData;
    private DetailData detailData;

    public SummaryData getSummaryData() {
        return summaryData;
    }

    public void setSummaryData(SummaryData summaryData) {
        this.summaryData = summaryData;
    }

    public DetailData getDetailData() {
        return detailData;
    }

    public void setDetailData(DetailData detailData) {
        this.detailData = detailData;
    }

    public static class DetailData {
        private List<GroupDetailData> detailItems;
        private String updateTime;

        public List<GroupDetailData> getDetailItems() {
            return detailItems;
        }

        public void setDetailItems(List<GroupDetailData> detailItems) {
            this.detailItems = detailItems;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
