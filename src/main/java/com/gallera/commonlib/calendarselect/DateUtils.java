package com.gallera.commonlib.calendarselect;

import java.util.Calendar;

/**
 * Date text helpers of the calendars.
 */
public class DateUtils {

    /**
     * Two digits at least: 5 gives "05", 12 gives "12".
     */
    public static String fillZero(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /**
     * Saturday or Sunday.
     */
    public static boolean isWeekEnd(Calendar calendar) {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
    }
}
