/*
 * Holds a year and a month as strings. getMonthList leaves the month null on the year-only header
 * row it adds for each year.
 */
package com.gallera.commonlib.calendarselect;

public class MonthItem {
    public String year;
    public String month;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
