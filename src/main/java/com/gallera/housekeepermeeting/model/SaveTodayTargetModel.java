/*
 * Holds a check-in rate, a change rate in two string forms, a text and an int upOrDown value, all
 * stored without any computation.
 */
package com.gallera.housekeepermeeting.model;

public class SaveTodayTargetModel {
    private String changeRateString;
    private String checkInRate;
    /**
     * A plain int with no constants defined here, so its meaning comes only from whoever sets it;
     * it starts at 0.
     */
    private int upOrDown;
    private String text;
    /**
     * Set separately from changeRateString; neither value is derived from the other here.
     */
    private String changeRateText;

    public String getChangeRateText() {
        return changeRateText;
    }

    public void setChangeRateText(String changeRateText) {
        this.changeRateText = changeRateText;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCheckInRate() {
        return checkInRate;
    }

    public void setCheckInRate(String checkInRate) {
        this.checkInRate = checkInRate;
    }

    public int getUpOrDown() {
        return upOrDown;
    }

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }

    public String getChangeRateString() {
        return changeRateString;
    }

    public void setChangeRateString(String changeRateString) {
        this.changeRateString = changeRateString;
    }
}
