package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * A preset range of vacancy days in the house-check days filter: the text shown and its bounds.
 */
public class DaysFilterItemBean implements IFilterItemBean {
    private String content;
    private int minValue;
    private int maxValue;

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
}
