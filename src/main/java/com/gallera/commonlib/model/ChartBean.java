package com.gallera.commonlib.model;

import java.io.Serializable;
import java.util.List;

/**
 * A line/bar/combination chart module the server sends: title, update time and tips of the module,
 * the x axis and one ChartDataBean per line or bar set, and the bounds and units of the two y axes.
 */
public class ChartBean implements Serializable {
    private String title; // 模块标题
    private String updateTime; // 数据更新时间
    private List<TipsModel> tips; // 标题旁的说明
    private String shape; // line / histogram / combination
    private List<String> xaxis; // x轴坐标
    private List<String> xaxisShow; // x轴显示的文字, 为空时显示xaxis
    private List<ChartDataBean> chartData; // 各条曲线/柱
    private float leftMaximum; // 左纵轴最大值
    private float leftMinimum; // 左纵轴最小值
    private float rightMaximum; // 右纵轴最大值
    private float rightMinimum; // 右纵轴最小值
    private String unit; // 左纵轴单位
    private String rightUnit; // 右纵轴单位
    private String scale; // 右纵轴刻度间隔
    private String emptyDataExplain; // 无数据时的提示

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

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public List<String> getXaxis() {
        return xaxis;
    }

    public void setXaxis(List<String> xaxis) {
        this.xaxis = xaxis;
    }

    public List<String> getXaxisShow() {
        return xaxisShow;
    }

    public void setXaxisShow(List<String> xaxisShow) {
        this.xaxisShow = xaxisShow;
    }

    public List<ChartDataBean> getChartData() {
        return chartData;
    }

    public void setChartData(List<ChartDataBean> chartData) {
        this.chartData = chartData;
    }

    public float getLeftMaximum() {
        return leftMaximum;
    }

    public void setLeftMaximum(float leftMaximum) {
        this.leftMaximum = leftMaximum;
    }

    public float getLeftMinimum() {
        return leftMinimum;
    }

    public void setLeftMinimum(float leftMinimum) {
        this.leftMinimum = leftMinimum;
    }

    public float getRightMaximum() {
        return rightMaximum;
    }

    public void setRightMaximum(float rightMaximum) {
        this.rightMaximum = rightMaximum;
    }

    public float getRightMinimum() {
        return rightMinimum;
    }

    public void setRightMinimum(float rightMinimum) {
        this.rightMinimum = rightMinimum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRightUnit() {
        return rightUnit;
    }

    public void setRightUnit(String rightUnit) {
        this.rightUnit = rightUnit;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getEmptyDataExplain() {
        return emptyDataExplain;
    }

    public void setEmptyDataExplain(String emptyDataExplain) {
        this.emptyDataExplain = emptyDataExplain;
    }

    public static class ChartDataBean implements Serializable {
        /**
         * Bounds of this set's values; the chart views widen the axis bounds of the ChartBean
         * with them, and rightUnit is the unit of the right axis when this set is drawn there.
         */
        public float maximum;
        public float minimum;
        public String rightUnit;

        private String chartCode;
        private String chartName; // 图例名
        private String chartDesc; // 说明
        private String color; // 线/柱颜色
        private String fillColor; // 折线下方填充色
        private String shape; // line / histogram
        private String axisDependency; // left / right 纵轴
        private String unit;
        private String formatUnit; // 图例值后的单位
        private List<String> yaxis; // 各x坐标的值
        private boolean disabled; // 不可选(隐藏)
        private List<ChartMarkerBean> exMarkerList; // 各x坐标的附加标记, 与yaxis同序

        public String getChartCode() {
            return chartCode;
        }

        public void setChartCode(String chartCode) {
            this.chartCode = chartCode;
        }

        public String getChartName() {
            return chartName;
        }

        public void setChartName(String chartName) {
            this.chartName = chartName;
        }

        public String getChartDesc() {
            return chartDesc;
        }

        public void setChartDesc(String chartDesc) {
            this.chartDesc = chartDesc;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getFillColor() {
            return fillColor;
        }

        public void setFillColor(String fillColor) {
            this.fillColor = fillColor;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public String getAxisDependency() {
            return axisDependency;
        }

        public void setAxisDependency(String axisDependency) {
            this.axisDependency = axisDependency;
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

        public List<String> getYaxis() {
            return yaxis;
        }

        public void setYaxis(List<String> yaxis) {
            this.yaxis = yaxis;
        }

        public boolean getDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public List<ChartMarkerBean> getExMarkerList() {
            return exMarkerList;
        }

        public void setExMarkerList(List<ChartMarkerBean> exMarkerList) {
            this.exMarkerList = exMarkerList;
        }

    }

    /** The marker rows shown in the legend for one x position. */
    public static class ChartMarkerBean implements Serializable {
        private List<MarkerListBean> itemList;

        public List<MarkerListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<MarkerListBean> itemList) {
            this.itemList = itemList;
        }

    }

    public static class MarkerListBean implements Serializable {
        private String markName;
        private String markValue;
        private String markSeparatorChar; // 名与值间的分隔符
        private String markIconType;
        private String markIconColor;
        private String markIconUrl;

        public String getMarkName() {
            return markName;
        }

        public void setMarkName(String markName) {
            this.markName = markName;
        }

        public String getMarkValue() {
            return markValue;
        }

        public void setMarkValue(String markValue) {
            this.markValue = markValue;
        }

        public String getMarkSeparatorChar() {
            return markSeparatorChar;
        }

        public void setMarkSeparatorChar(String markSeparatorChar) {
            this.markSeparatorChar = markSeparatorChar;
        }

        public String getMarkIconType() {
            return markIconType;
        }

        public void setMarkIconType(String markIconType) {
            this.markIconType = markIconType;
        }

        public String getMarkIconColor() {
            return markIconColor;
        }

        public void setMarkIconColor(String markIconColor) {
            this.markIconColor = markIconColor;
        }

        public String getMarkIconUrl() {
            return markIconUrl;
        }

        public void setMarkIconUrl(String markIconUrl) {
            this.markIconUrl = markIconUrl;
        }

    }
}
