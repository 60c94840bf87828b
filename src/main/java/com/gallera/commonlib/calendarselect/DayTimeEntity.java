package com.gallera.commonlib.calendarselect;

/**
 * One day cell of the calendar picker. month is 0-based as in Calendar.MONTH; day 0 marks an
 * empty cell (or an unset range end). monthPosition is the month's row in the outer list and
 * position the cell's index inside that month, -1 when unknown.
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

    @Override
    public String toString() {
        return "DayTimeEntity{year=" + year + ", month=" + month + ", day=" + day
                + ", monthPosition=" + monthPosition + ", position=" + position + "}";
    }
}
