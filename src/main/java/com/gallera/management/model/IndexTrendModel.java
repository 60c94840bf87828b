/*
 * Public-field holder for a trend chart: x-axis labels, one or more series each with its own y
 * values, colour and unit, and the left axis bounds and scale.
 */
package com.gallera.management.model;

import java.util.List;

//权重
public class IndexTrendModel {

    /**
     * xaxis : ["2023-01","2023-02","2023-03","2023-04","2023-05","2023-06","2023-07","2023-08","2023-09","2023-10","2023-11","2023-12"]
     * chartData : [{"chartName":"三级经纪人","shape":"折线图","unit":"","formatUnit":"","color":"#FF7777","yaxis":["0.02","26","63","59","26","59","16","13","50","18","16","0.02"]}]
     * leftMinimum : 0.0
     * leftMaximum : 100.0
     * scale : 20.0
     */

    public List<ChartDataBean> chartData;
    public float leftMinimum;
    public float leftMaximum;
    public double scale;
    public String shape;
    public String title;
    public String updateTime;

    /**
     * Labels pair by index with each series' yaxis list; in the sample both hold twelve entries.
     * Values stay strings for the caller to parse.
     */
    public List<String> xaxis;

    public static class ChartDataBean {
        /**
         * chartName : 三级经纪人
         * shape : 折线图
         * unit : （）
         * formatUnit : （）
         * color : #FF7777
         * yaxis : ["0.02","26","63","59","26","59","16","13","50","18","16","0.02"]
         */

        public String chartName;
        public String shape;
        public String unit;
        public String formatUnit;
        public String color;
        public List<String> yaxis;
    }
}
