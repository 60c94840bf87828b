package com.zaldevex.commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public class DateFormatUtil {

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /** The date a daily log file is named after. */
    public static final String FILE_NAME_PATTERN = "yyyy-MM-dd";

    /**
     * The current time written in the given pattern, e.g. "yyyy.MM.dd".
     */
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Today's day of the month (1-31).
     */
    public static int getNowDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Parses text with pattern; null when text is null or does not match.
     */
    public static Date str2Date(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The same time of day, days calendar days before date (0: date itself).
     */
    public static Date getDateBefore(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -days);
        return calendar.getTime();
    }

    /**
     * The time in milliseconds written in the given pattern, e.g. "yyyy.MM.dd".
     */
    public static String long2String(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * The same for a time in milliseconds given as text; empty text gives "".
     */
    public static String long2String(String time, String pattern) {
        if (time == null || time.length() == 0) {
            return "";
        }
        return long2String(Long.parseLong(time), pattern);
    }

    /**
     * The date written in the given pattern, e.g. "yyyy-MM-dd".
     */
    public static String date2Str(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Calendar days from start to end (positive when end is later); the times of day are ignored.
     */
    public static long getDaysBetween(Date start, Date end) {
        return Math.round((double) (dayStart(end) - dayStart(start)) / (24L * 60 * 60 * 1000));
    }

    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
