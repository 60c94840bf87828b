package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * A line chart: its title, x labels, y marks, the left axis bounds and its lines.
 */
public class ChartModel implements Serializable {
    private String title;
    private List<String> xaxis;
    private List<ChartDataListBean> chartData;
    private List<String> ymarks;
    private String leftMaximum;
    private String leftMinimum;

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

    public List<ChartDataListBean> getChartData() {
        return chartData;
    }

    public void setChartData(List<ChartDataListBean> chartData) {
        this.chartData = chartData;
    }

    public List<String> getYmarks() {
        return ymarks;
    }

    public void setYmarks(List<String> ymarks) {
        this.ymarks = ymarks;
    }

    public String getLeftMaximum() {
        return leftMaximum;
    }

    public void setLeftMaximum(String leftMaximum) {
        this.leftMaximum = leftMaximum;
    }

    public String getLeftMinimum() {
        return leftMinimum;
    }

    public void setLeftMinimum(String leftMinimum) {
        this.leftMinimum = leftMinimum;
    }

    /**
     * One line: its name and its values as the server formats them ("1.2w" for 12,000).
     */
    public static class ChartDataListBean implements Serializable {
        private String chartName;
        private List<String> yaxis;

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
    }
}
