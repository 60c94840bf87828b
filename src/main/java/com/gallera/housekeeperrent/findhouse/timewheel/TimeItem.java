/*
 * A time slot: its display name and its epoch-millisecond timestamp, used by the date-time popup's
 * right wheel.
 */
package com.gallera.housekeeperrent.findhouse.timewheel;

public class TimeItem {
    private String name;
    private long time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
