package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * One days-range option of the rent condition filter (minValue to maxValue days), its shown text and whether it is checked.
 */
public class DaysItem {
    private String minValue;
    private String maxValue;
    private String showValue;
    private boolean check;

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

    public String getShowValue() {
        return showValue;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
