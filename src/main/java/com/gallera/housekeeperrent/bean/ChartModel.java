package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * A ranking trend chart: the x labels, the y marks and range, and one data line per chart.
 */
public class ChartModel {
    private List<String> xaxis;
    private List<String> ymarks;
    private String maximum;
    private String minimum;
    private List<ChartDataListBean> chartDataList;

    public List<String> getXaxis() {
        return xaxis;
    }

    public void setXaxis(List<String> xaxis) {
        this.xaxis = xaxis;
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

    public List<ChartDataListBean> getChartDataList() {
        return chartDataList;
    }

    public void setChartDataList(List<ChartDataListBean> chartDataList) {
        this.chartDataList = chartDataList;
    }

    /**
     * One data line: its name, its values (as the server formats them), their unit and how to format them.
     */
    public static class ChartDataListBean {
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
