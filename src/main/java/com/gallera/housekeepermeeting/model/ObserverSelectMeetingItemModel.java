package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class ObserverSelectMeetingItemModel implements Serializable {
    private String orgName;
    private String hostName;
    private String thisWeekMeetingRate;
    private String customerStepAverageTime;
    private String meetingStatusName;
    private String meetingStatus;
    private int durationOnTime;
    private int durationMillisecond;
    private String button;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getThisWeekMeetingRate() {
        return thisWeekMeetingRate;
    }

    public void setThisWeekMeetingRate(String thisWeekMeetingRate) {
        this.thisWeekMeetingRate = thisWeekMeetingRate;
    }

    public String getCustomerStepAverageTime() {
        return customerStepAverageTime;
    }

    public void setCustomerStepAverageTime(String customerStepAverageTime) {
        this.customerStepAverageTime = customerStepAverageTime;
    }

    public String getMeetingStatusName() {
        return meetingStatusName;
    }

    public void setMeetingStatusName(String meetingStatusName) {
        this.meetingStatusName = meetingStatusName;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public int getDurationOnTime() {
        return durationOnTime;
    }

    public void setDurationOnTime(int durationOnTime) {
        this.durationOnTime = durationOnTime;
    }

    public int getDurationMillisecond() {
        return durationMillisecond;
    }

    public void setDurationMillisecond(int durationMillisecond) {
        this.durationMillisecond = durationMillisecond;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }
}
