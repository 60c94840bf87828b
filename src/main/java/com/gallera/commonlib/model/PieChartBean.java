package com.gallera.commonlib.model;

import java.io.Serializable;
import java.util.List;

/**
 * A pie chart module the server sends: title, update time and tips, and one PieChart per slice
 * (its name, the value it is sized by, the value shown, unit and colour).
 */
public class PieChartBean implements Serializable {
    private String title; // 模块标题
    private String updateTime; // 数据更新时间
    private List<TipsModel> tips;
    private String emptyDataExplain; // 无数据时的提示
    private List<PieChart> pieChart; // 各扇区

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

    public String getEmptyDataExplain() {
        return emptyDataExplain;
    }

    public void setEmptyDataExplain(String emptyDataExplain) {
        this.emptyDataExplain = emptyDataExplain;
    }

    public List<PieChart> getPieChart() {
        return pieChart;
    }

    public void setPieChart(List<PieChart> pieChart) {
        this.pieChart = pieChart;
    }

    public static class PieChart implements Serializable {
        private String text; // 扇区名
        private Float value; // 扇区占比数值
        private String originalValue; // 显示的原始值
        private String unit;
        private String color;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Float getValue() {
            return value;
        }

        public void setValue(Float value) {
            this.value = value;
        }

        public String getOriginalValue() {
            return originalValue;
        }

        public void setOriginalValue(String originalValue) {
            this.originalValue = originalValue;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

    }
}
