package com.gallera.commonlib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text: today, now, a date or a time stamp in a pattern.
 */
public class DateUtils2 {

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return getFormatDate(new Date(), "yyyy-MM-dd");
    }

    /** Now as yyyy-MM-dd HH:mm. */
    public static String GetNowDateTime() {
        return getFormatDate(new Date(), "yyyy-MM-dd HH:mm");
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentFullDateTime() {
        return getFormatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** The date in the pattern; "" for no date. */
    public static String getFormatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The time stamp (milliseconds) in the pattern. */
    public static String getDateByTimestamp(long timestamp, String pattern) {
        return getFormatDate(new Date(timestamp), pattern);
    }
}
