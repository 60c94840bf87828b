/*
 * Chart description: outer axis bounds and scale as strings, x-axis labels, and per-series data
 * with float bounds and string y values.
 */
package com.gallera.management.model;

import java.util.List;

public class GrowthTrendModel {

    public String title;
    public String shape;
    public String scale;
    public String leftMinimum;
    public String leftMaximum;
    public String rightMinimum;
    public String rightMaximum;
    public List<String> xaxis;
    public List<ChartDataBean> chartData;

    public static class ChartDataBean {

        public String chartName;
        public String axisDependency;
        public String color;
        public String shape;
        /**
         * Primitive floats, so an absent bound reads as 0 rather than null, unlike the string
         * bounds on the outer class.
         */
        public float minimum;
        public float maximum;
        public List<String> yaxis;
    }
}
