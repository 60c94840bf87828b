package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class ObserverSelectMeetingItemModel implements Serializable {
    private String orgName;
    private String hostName;
    private String thisWeekMeetingRate;
    private String customerStepAverageTime;
    private String meetingStatusName;
    private int meetingStatus;
    private int durationOnTime;
    private int durationMillisecond;
    /** Local time at which the running meeting started, set by initStartTime; 0 until then. */
    private transient long startTime;
    private ButtonBean button;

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

    public int getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(int meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    /**
     * How long the meeting has been running, in milliseconds. After initStartTime it keeps growing
     * with the local clock from the reported durationOnTime.
     */
    public long getDurationOnTime() {
        return startTime == 0 ? durationOnTime : System.currentTimeMillis() - startTime;
    }

    /** Marks the reported durationOnTime as elapsed now, so the running time counts on from it. */
    public void initStartTime() {
        startTime = System.currentTimeMillis() - durationOnTime;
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

    public ButtonBean getButton() {
        return button;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }

    /** The button of a meeting row: its text and the route it opens. */
    public static class ButtonBean implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
