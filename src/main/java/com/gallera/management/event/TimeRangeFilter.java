/*
 * Holds a minimum and a maximum time, both kept as strings, plus a boolean flag read and written
 * through ismIsFilter and setmIsFilter.
 */
package com.gallera.management.event;

public class TimeRangeFilter {
    public String maxTime;
    public String minTime;
    public boolean filter;

    /**
     * Takes minTime before maxTime, although the fields declare maxTime first. Nothing here checks
     * that the minimum precedes the maximum.
     */
    public TimeRangeFilter(String minTime, String maxTime, boolean filter) {
        this.maxTime = maxTime;
        this.minTime = minTime;
        this.filter = filter;
    }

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

    public boolean ismIsFilter() {
        return filter;
    }

    public void setmIsFilter(boolean filter) {
        this.filter = filter;
    }
}
