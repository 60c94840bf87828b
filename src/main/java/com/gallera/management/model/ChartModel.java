package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ChartModel implements Serializable {
    private String title;
    private List<String> xaxis;
    private List<ChartDataListBean> chartDataList;
    private List<String> ymarks;
    private String maximum;
    private String minimum;
    private List<ChartLineFilterType> conditionList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getXaxis() {
        return xaxis;
    }

    public void setXaxis(List<String> xaxis) {
        this.xaxis = xaxis;
    }

    public List<ChartDataListBean> getChartDataList() {
        return chartDataList;
    }

    public void setChartDataList(List<ChartDataListBean> chartDataList) {
        this.chartDataList = chartDataList;
    }

    public List<String> getYmarks() {
        return ymarks;
    }

    public void setYmarks(List<String> ymarks) {
        this.ymarks = ymarks;
    }

    public String getMaximum() {
        return maximum;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public List<ChartLineFilterType> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<ChartLineFilterType> conditionList) {
        this.conditionList = conditionList;
    }

    /**
     * One data line: its name, its values (as the server formats them), their unit and how to format them.
     */
    public static class ChartDataListBean implements Serializable {
        private String chartName;
        private List<String> yaxis;
        private String unit;
        private String formatUnit;

        public String getChartName() {
            return chartName;
        }

        public void setChartName(String chartName) {
            this.chartName = chartName;
        }

        public List<String> getYaxis() {
            return yaxis;
        }

        public void setYaxis(List<String> yaxis) {
            this.yaxis = yaxis;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getFormatUnit() {
            return formatUnit;
        }

        public void setFormatUnit(String formatUnit) {
            this.formatUnit = formatUnit;
        }
    }
}
