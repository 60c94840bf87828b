package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * A filter of the management screens: a titled list of options (conditions) and, for range
 * filters, the slider bounds, its unit and the range picked on it.
 */
public class SauronFilterModel implements Serializable {
    private String title; // 筛选标题
    private List<ConditionsBean> conditions; // 可选项
    private String minValue; // 滑块可选最小值
    private String maxValue; // 滑块可选最大值
    private String unit; // 滑块值的单位
    private String slideMin; // 滑块选中的最小值
    private String slideMax; // 滑块选中的最大值
    private boolean slide; // 是否按滑块筛选

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ConditionsBean> getConditions() {
        return conditions;
    }

    public void setConditions(List<ConditionsBean> conditions) {
        this.conditions = conditions;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSlideMin() {
        return slideMin;
    }

    public void setSlideMin(String slideMin) {
        this.slideMin = slideMin;
    }

    public String getSlideMax() {
        return slideMax;
    }

    public void setSlideMax(String slideMax) {
        this.slideMax = slideMax;
    }

    public boolean isSlide() {
        return slide;
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    public static class ConditionsBean implements Serializable {
        private String code; // 选中时传回的值
        private String text; // 显示的文字
        private boolean checked;
        private boolean disabled;
        private String minValue; // 此项对应的区间下限
        private String maxValue; // 此项对应的区间上限

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public String getMinValue() {
            return minValue;
        }

        public void setMinValue(String minValue) {
            this.minValue = minValue;
        }

        public String getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

    }
}
