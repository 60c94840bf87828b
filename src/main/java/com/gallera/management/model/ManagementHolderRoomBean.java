package com.gallera.management.model;

/**
 * One indicator of a resblock / room card: its name, value and unit (持有房屋, 空置).
 */
public class ManagementHolderRoomBean {

    /** 指标名 */
    private String indicatorName;

    /** 指标值 */
    private String value;

    /** 单位 */
    private String unit;

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
