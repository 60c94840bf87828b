package com.gallera.housekeeperrent.findhouse.timewheel;

import java.util.List;

/**
 * One day on the left wheel: firstName is the shown label, firstTime the epoch milliseconds of
 * that day's 0:00, secondList the time slots of that day for the right wheel.
 */
public class DateSlot {
    private String firstName;
    private long firstTime;
    private List<TimeItem> secondList;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public List<TimeItem> getSecondList() {
        return secondList;
    }

    public void setSecondList(List<TimeItem> secondList) {
        this.secondList = secondList;
    }
}
