/*
 * Holds a title, a list of CommonFilterModel tabs and a chart of the imported library ChartBean
 * type. Plain accessors store and return each reference unchanged, and each is null until set.
 */
package com.norrilio.model;

import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.model.ChartBean;

import java.util.List;

public class RoomTrafficTrendModel {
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
