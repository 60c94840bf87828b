package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class NextFollowTimeRangeModel implements Serializable {
    private String minTime;
    private String maxTime;

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }
}
