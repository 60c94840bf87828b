/*
 * Holds a single mutable day count, set at construction and changeable through its setter.
 */
package com.gallera.housekeeperrent.event;

public class NearlyDayHolder {
    private int nearlyDay;

    public NearlyDayHolder(int nearlyDay) {
        this.nearlyDay = nearlyDay;
    }

    public int getNearlyDay() {
        return nearlyDay;
    }

    public void setNearlyDay(int nearlyDay) {
        this.nearlyDay = nearlyDay;
    }
}
