/*
 * A serializable holder for a single monthly average value, kept as text.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class RentMonthModel implements Serializable {
    private String monthAvg;

    public String getMonthAvg() {
        return monthAvg;
    }

    public void setMonthAvg(String monthAvg) {
        this.monthAvg = monthAvg;
    }
}
