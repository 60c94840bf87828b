/*
 * Holds three calculation results as Strings, so any amounts are kept as text and never parsed.
 * Each field has a plain getter and setter.
 */
package com.zaldevex.bean;

public class CalculationResultBean {
    private String trailAmount;//折旧崩章
    private String meterName;//电费账单
    private String otherTip;//其它费用

    public String getTrailAmount() {
        return trailAmount;
    }

    public void setTrailAmount(String trailAmount) {
        this.trailAmount = trailAmount;
    }

    public String getMeterName() {
        return meterName;
    }

    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    public String getOtherTip() {
        return otherTip;
    }

    public void setOtherTip(String otherTip) {
        this.otherTip = otherTip;
    }
}
