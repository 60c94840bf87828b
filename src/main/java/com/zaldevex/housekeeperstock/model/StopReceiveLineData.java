/*
 * Holds history series of stop-receive counts, one per product type, plus a maximum count. Each
 * series carries a checked flag and a list of dated count points. The class has only plain
 * accessors, so maxCount is never computed from the points and is whatever the source supplied.
 */
package com.zaldevex.housekeeperstock.model;

import java.util.List;

public class StopReceiveLineData {

    /**
     * maxCount : 最大值
     * historyList : [{"productTypeName":"隆嘉","productType":1,"checked":true,"countList":[{"date":"日期","stopReceiveCount":"废止数"}]}]
     */

    private int maxCount;
    /**
     * maxCount is not checked against the points. For example, a series with counts 3, 7 and 5 can
     * sit beside any maxCount, including 0 when it is never set.
     */
    private List<HistoryListModel> historyList;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<HistoryListModel> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryListModel> historyList) {
        this.historyList = historyList;
    }

    public static class HistoryListModel {
        /**
         * productTypeName : 隆嘉
         * productType : 1
         * checked : true
         * countList : [{"date":"日期","stopReceiveCount":"废止数"}]
         */

        private String productTypeName;
        private int productType;
        /**
         * checked is a mutable flag with a setter and defaults to false, so a series can be
         * toggled in place without rebuilding the list.
         */
        private boolean checked;
        private List<LineCountModel> countList;

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public List<LineCountModel> getCountList() {
            return countList;
        }

        public void setCountList(List<LineCountModel> countList) {
            this.countList = countList;
        }
    }

    public static class LineCountModel {
        /**
         * date : 日期
         * stopReceiveCount : 废止数
         */

        private String date;
        /**
         * stopReceiveCount is an int that defaults to 0, while date stays a string, so ordering
         * points by date depends on the string format supplied.
         */
        private int stopReceiveCount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getStopReceiveCount() {
            return stopReceiveCount;
        }

        public void setStopReceiveCount(int stopReceiveCount) {
            this.stopReceiveCount = stopReceiveCount;
        }
    }
}
