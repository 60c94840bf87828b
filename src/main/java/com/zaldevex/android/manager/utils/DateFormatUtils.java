package com.zaldevex.android.manager.utils;

import com.gallera.commonlib.utils.DateUtils2;

/**
 * Date formatting for the manager screens.
 */
public class DateFormatUtils {
    /**
     * Day pattern with the time of day, as the live rows show their start.
     */
    public static final String dayOptions = "yyyy-MM-dd HH:mm";

    /** The day pattern of the date pickers (no file gives it: the picked days are shown as dates). */
    public static final String dateFormat = "yyyy-MM-dd";

    /**
     * 毫秒时间戳按pattern格式化
     */
    public static String TimeL2S(long time, String pattern) {
        return DateUtils2.TimeL2S(time, pattern);
    }

    /** A date in the given pattern, as DateUtils2 gives it. */
    public static String getFormatDate(java.util.Date date, String pattern) {
        return DateUtils2.getFormatDate(date, pattern);
    }

    /** The current date and time, as DateUtils2 gives it. */
    public static String GetNowDateTime() {
        return DateUtils2.GetNowDateTime();
    }

    /**
     * A remaining time in milliseconds as HH:mm:ss (5400000 gives 01:30:00); a day or more is
     * shown as "d天HH:mm:ss".
     */
    public static String getDayOrTimeByLong(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        long days = seconds / 86400;
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d",
                (seconds % 86400) / 3600, (seconds % 3600) / 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }
}
