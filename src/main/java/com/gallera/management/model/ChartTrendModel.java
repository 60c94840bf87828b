package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * A trend module: title, update time and tips, the indicator cards over the chart and the
 * chart itself (x axis, one line or bar set per indicator).
 */
public class ChartTrendModel implements Serializable {
    private String title;
    private String updateTime;
    private List<TipsModel> tips;
    private List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList; // 图表上方的指标
    private ChartBean chart;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> getBaseDataList() {
        return baseDataList;
    }

    public void setBaseDataList(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList) {
        this.baseDataList = baseDataList;
    }

    public ChartBean getChart() {
        return chart;
    }

    public void setChart(ChartBean chart) {
        this.chart = chart;
    }

    public static class ChartBean implements Serializable {
        private List<String> xaxis; // x轴坐标
        private List<ChartDataBean> chartData;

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

        public static class ChartDataBean implements Serializable {
            private String chartName; // 图例名
            private String color;
            private String maximum; // 纵轴最大值
            private String minimum; // 纵轴最小值
            private List<String> yaxis;
            private List<String> sumyaxis; // 提示中显示的累计值

            public String getChartName() {
                return chartName;
            }

            public void setChartName(String chartName) {
                this.chartName = chartName;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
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
