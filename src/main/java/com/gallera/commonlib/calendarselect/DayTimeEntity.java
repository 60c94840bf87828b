package com.gallera.commonlib.calendarselect;

/**
 * One day of the range calendars, also used for the selected start and end. month is 0-based as
 * in Calendar.MONTH; day 0 means a padding cell or an unset selection end. monthPosition is the
 * month's row in the calendar list and position the cell's index in that month's grid (-1 when
 * not known).
 */
public class DayTimeEntity {
    public int year;
    public int month;
    public int day;
    public int monthPosition;
    public int position;

    public DayTimeEntity(int year, int month, int day, int monthPosition, int position) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.monthPosition = monthPosition;
        this.position = position;
    }
}
