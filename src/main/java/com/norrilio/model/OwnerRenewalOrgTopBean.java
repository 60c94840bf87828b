/*
 * Holds a line chart and a table for one section. It has two titles, an update-time string, a
 * ChartBean with a shared x-axis and one ChartDataBean per line, and a HireTableBean. The
 * accessors only store and return references. Nothing checks that a line's yaxis has as many
 * entries as xaxis.
 */
package com.norrilio.model;

import java.util.List;

/**
 * 组织业绩折线图与表格数据
 */
public class OwnerRenewalOrgTopBean {

    private String chartTitle; // 标题
    private String tableTitle; // 标题
    private ChartBean chart; // 图表数据
    private HireTableBean table; // 表格数据
    private String updateTime;

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public String getTableTitle() {
        return tableTitle;
    }

    public void setTableTitle(String tableTitle) {
        this.tableTitle = tableTitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public ChartBean getChart() {
        return chart;
    }

    public void setChart(ChartBean chart) {
        this.chart = chart;
    }

    public HireTableBean getTable() {
        return table;
    }

    public void setTable(HireTableBean table) {
        this.table = table;
    }

    /**
     * Static nested type. It is distinct from com.gallera.commonlib.model.ChartBean used by
     * RoomTrafficTrendModel, and the two share only the simple name.
     */
    public static class ChartBean {

        /**
         * One list for the whole chart, while yaxis and sumyaxis sit on each ChartDataBean, so
         * lines share x labels but each carries its own y data.
         */
        private List<String> xaxis; // x轴坐标
        private List<ChartDataBean> chartData; // 各组织的曲线

        /**
         * The accessor names spell XAxis with a capital A while the field is the lowercase xaxis,
         * so code that pairs accessors with fields by name sees two spellings.
         */
        public List<String> getXAxis() {
            return xaxis;
        }

        public void setXAxis(List<String> xaxis) {
            this.xaxis = xaxis;
        }

        public List<ChartDataBean> getChartData() {
            return chartData;
        }

        public void setChartData(List<ChartDataBean> chartData) {
            this.chartData = chartData;
        }

        public static class ChartDataBean {
            private String chartName; // 图表标题
            /**
             * Stored as text, so a bound such as "100" must be parsed before use. Each line
             * carries its own maximum and minimum rather than one range for the whole chart.
             */
            private String maximum; // 纵轴最大值
            private String minimum; // 纵轴最小值
            private String color; // 线颜色
            private List<String> yaxis; // 纵轴下方元素
            private List<String> sumyaxis; // 纵轴网格中间元素

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getChartName() {
                return chartName;
            }

            public void setChartName(String chartName) {
                this.chartName = chartName;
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

            /**
             * Same capital-A spelling as getXAxis, over the lowercase field yaxis.
             */
            public List<String> getYAxis() {
                return yaxis;
            }

            public void setYAxis(List<String> yaxis) {
                this.yaxis = yaxis;
            }

            public List<String> getSumyaxis() {
                return sumyaxis;
            }

            public void setSumyaxis(List<String> sumyaxis) {
                this.sumyaxis = sumyaxis;
            }
        }
    }
}
