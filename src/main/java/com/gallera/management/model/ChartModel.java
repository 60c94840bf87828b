package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ChartModel implements Serializable {
    private String title;
    private List xaxis;
    private List chartDataList;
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

    public List getXaxis() {
        return xaxis;
    }

    public void setXaxis(List xaxis) {
        this.xaxis = xaxis;
    }

    public List getChartDataList() {
        return chartDataList;
    }

    public void setChartDataList(List chartDataList) {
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
}
