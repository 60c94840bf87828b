package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class NextFollowTimeRangeModel implements Serializable {
    private long minTime;
    private long maxTime;

    public long getMinTime() {
        return minTime;
    }

    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }

    public long getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }
}
