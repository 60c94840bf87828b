/*
 * Holds one calculation result: a meter name, a trial amount kept as a String and an extra tip,
 * each read and written through plain getters and setters with no checks.
 */
package com.zaldevex.android.manager.bean;

public class CalculationResultBean {
    private String meterName;
    private String otherTip;
    private String trailAmount;

    public String getTrailAmount() {
        return this.trailAmount;
    }

    public void setTrailAmount(String trailAmount) {
        this.trailAmount = trailAmount;
    }

    public String getMeterName() {
        return this.meterName;
    }

    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    public String getOtherTip() {
        return this.otherTip;
    }

    public void setOtherTip(String otherTip) {
        this.otherTip = otherTip;
    }
}
