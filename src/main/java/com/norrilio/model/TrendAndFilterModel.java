package com.norrilio.model;

import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.model.ChartBean;

import java.io.Serializable;
import java.util.List;

/** A trend chart with its title and the filter tabs above it. */
public class TrendAndFilterModel implements Serializable {
    private String title;
    private List<CommonFilterModel> tabList;
    private ChartBean chart;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CommonFilterModel> getTabList() {
        return tabList;
    }

    public void setTabList(List<CommonFilterModel> tabList) {
        this.tabList = tabList;
    }

    public ChartBean getChart() {
        return chart;
    }

    public void setChart(ChartBean chart) {
        this.chart = chart;
    }
}
