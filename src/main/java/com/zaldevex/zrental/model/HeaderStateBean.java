/*
 * Mutable data holder for a time as a long, a time as text and an int day-time flag; the setters
 * store values as given, with no check or conversion between the fields.
 */
package com.zaldevex.zrental.model;

public class HeaderStateBean {

    private long currentTime;

    private String currentTimeStr;

    private int isDayTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getCurrentTimeStr() {
        return currentTimeStr;
    }

    public void setCurrentTimeStr(String currentTimeStr) {
        this.currentTimeStr = currentTimeStr;
    }

    public int getIsDayTime() {
        return isDayTime;
    }

    public void setIsDayTime(int isDayTime) {
        this.isDayTime = isDayTime;
    }
}
