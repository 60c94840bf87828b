package com.gallera.commonlib.calendarselect;

import java.util.Calendar;

/**
 * Date text helpers of the calendar picker.
 */
public class DateUtils {

    /** Two-digit text of a month or day: 3 gives "03", 12 gives "12". */
    public static String fillZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Saturday or Sunday, in the calendar's own time zone. */
    public static boolean isWeekEnd(Calendar calendar) {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
    }
}
