/*
 * Holds the display strings for one year-over-year comparison card: a title, the current-period
 * label and value, and a comparison text and value, with the colour and arrow direction the view
 * should use. Every field is a String with a plain getter and setter, so values arrive already
 * formatted and nothing here validates or computes them.
 */
package com.norrilio.model;

/**
 * @Description 达成岁聚合页面数据类
 */

public class AchievementAgeModel {

    /**
     * Heading for the card; it stays null until setTitle is called, as does every other field in
     * this class.
     */
    private String title;
    private String currentLabel; //今年达成岁
    private String currentValue;//今年达成岁 数值
    private String compareText;//去年同比
    private String compareValue;//X.XX%
    private String compareColor;//"#FF4F07"
    /**
     * Stored as free text, and no check limits it to UP or DOWN, so code that compares it should
     * also handle other values and null.
     */
    private String compareDirection;//"DOWN"  下降的箭头 "UP"上升的箭头

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCurrentLabel() {
        return currentLabel;
    }

    public void setCurrentLabel(String currentLabel) {
        this.currentLabel = currentLabel;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getCompareText() {
        return compareText;
    }

    public void setCompareText(String compareText) {
        this.compareText = compareText;
    }

    public String getCompareValue() {
        return compareValue;
    }

    public void setCompareValue(String compareValue) {
        this.compareValue = compareValue;
    }

    public String getCompareColor() {
        return compareColor;
    }

    public void setCompareColor(String compareColor) {
        this.compareColor = compareColor;
    }

    public String getCompareDirection() {
        return compareDirection;
    }

    public void setCompareDirection(String compareDirection) {
        this.compareDirection = compareDirection;
    }
}
