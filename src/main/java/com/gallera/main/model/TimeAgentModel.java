/*
 * Models a chart and a list of categories through three static nested classes that nest into each
 * other. The top class holds one chartModel and a list of categoryListModel, and each of those
 * holds its own list of detailListModel rows. Counts are ints and percentages are floats, while
 * time bounds and several labels stay Strings, so nothing is parsed here. No class computes any
 * value: finishPercent, avgPercent and finishPercentStr are stored as given and are not derived
 * from finishTotal and orderTotal, so whoever fills the beans must keep them consistent. Every
 * accessor reads or overwrites a field directly, and the list setters keep the caller's reference.
 */
package com.gallera.main.model;

import java.util.List;

public class TimeAgentModel {

    /**
     * The chart and categoryList fields are independent, so nothing ties the chart's totals to the
     * sum of the categories.
     */
    private chartModel chart;
    private List<categoryListModel> categoryList;

    public chartModel getChart() {
        return chart;
    }

    public void setChart(chartModel chart) {
        this.chart = chart;
    }

    public List<categoryListModel> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<categoryListModel> categoryList) {
        this.categoryList = categoryList;
    }


    /**
     * Static, so it can be instantiated without an outer TimeAgentModel.
     */
    public static class categoryListModel {

        private String code;
        private int orderTotal;
        /**
         * A float kept apart from orderTotal and finishTotal. For example, orderTotal 8 and
         * finishTotal 2 still leave finishPercent at 0.0 unless its setter is called, because
         * nothing divides one by the other.
         */
        private float finishPercent;
        private String statisticEnd;
        private String name;
        private int finishTotal;
        private String statisticStart;
        /**
         * Rows for this category; the setter stores the caller's list and the getter returns it,
         * null until set.
         */
        private List<detailListModel> detailList;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(int orderTotal) {
            this.orderTotal = orderTotal;
        }

        public int getFinishTotal() {
            return finishTotal;
        }

        public void setFinishTotal(int finishTotal) {
            this.finishTotal = finishTotal;
        }

        public float getFinishPercent() {
            return finishPercent;
        }

        public void setFinishPercent(float finishPercent) {
            this.finishPercent = finishPercent;
        }

        public String getStatisticStart() {
            return statisticStart;
        }

        public void setStatisticStart(String statisticStart) {
            this.statisticStart = statisticStart;
        }

        public String getStatisticEnd() {
            return statisticEnd;
        }

        public void setStatisticEnd(String statisticEnd) {
            this.statisticEnd = statisticEnd;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<detailListModel> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<detailListModel> detailList) {
            this.detailList = detailList;
        }


    }

    public static class chartModel {

        private int finishTotal;
        /**
         * A separate float, with no relation enforced to finishPercent or to the category values.
         */
        private float avgPercent;
        private int orderTotal;
        private float finishPercent;
        /**
         * A text version of the percentage, stored apart from the float finishPercent, so the two
         * can disagree if only one is set.
         */
        private String finishPercentStr;
        private String statisticStart;
        private String statisticEnd;
        /**
         * A separate field from each category's detailList; nothing shares or merges the lists.
         */
        private List<detailListModel> detailList;

        public String getFinishPercentStr() {
            return finishPercentStr;
        }

        public void setFinishPercentStr(String finishPercentStr) {
            this.finishPercentStr = finishPercentStr;
        }

        public float getAvgPercent() {
            return avgPercent;
        }

        public void setAvgPercent(float avgPercent) {
            this.avgPercent = avgPercent;
        }

        public int getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(int orderTotal) {
            this.orderTotal = orderTotal;
        }

        public int getFinishTotal() {
            return finishTotal;
        }

        public void setFinishTotal(int finishTotal) {
            this.finishTotal = finishTotal;
        }

        public float getFinishPercent() {
            return finishPercent;
        }

        public void setFinishPercent(float finishPercent) {
            this.finishPercent = finishPercent;
        }

        public String getStatisticStart() {
            return statisticStart;
        }

        public void setStatisticStart(String statisticStart) {
            this.statisticStart = statisticStart;
        }

        public String getStatisticEnd() {
            return statisticEnd;
        }

        public void setStatisticEnd(String statisticEnd) {
            this.statisticEnd = statisticEnd;
        }

        public List<detailListModel> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<detailListModel> detailList) {
            this.detailList = detailList;
        }
    }

    /**
     * The row type used by both the chartModel and categoryListModel lists; it is static, so it
     * can be created on its own.
     */
    public static class detailListModel {
        private String tip;
        private String name;
        private String code;
        /**
         * value is a String while the counts beside it are ints, so callers must parse it if they
         * need a number.
         */
        private String value;
        private int orderTotal;
        private int finishTotal;
        private float finishPercent;
        /**
         * horizontalGroupRate is text and horizontalUpZero is an int defaulting to 0; nothing here
         * links the two.
         */
        private String horizontalGroupRate;
        private int horizontalUpZero;

        public int getHorizontalUpZero() {
            return horizontalUpZero;
        }

        public void setHorizontalUpZero(int horizontalUpZero) {
            this.horizontalUpZero = horizontalUpZero;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(int orderTotal) {
            this.orderTotal = orderTotal;
        }

        public int getFinishTotal() {
            return finishTotal;
        }

        public void setFinishTotal(int finishTotal) {
            this.finishTotal = finishTotal;
        }

        public float getFinishPercent() {
            return finishPercent;
        }

        public void setFinishPercent(float finishPercent) {
            this.finishPercent = finishPercent;
        }

        public String getHorizontalGroupRate() {
            return horizontalGroupRate;
        }

        public void setHorizontalGroupRate(String horizontalGroupRate) {
            this.horizontalGroupRate = horizontalGroupRate;
        }
    }
}
