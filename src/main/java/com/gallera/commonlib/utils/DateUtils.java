package com.gallera.commonlib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers of the library screens: formatting, parsing, day gaps and countdown text.
 * Timestamps are epoch milliseconds unless a method says otherwise.
 */
public class DateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 根据日期对象获得年；a null date gives null.
     */
    public static Integer getYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    /**
     * 根据日期对象获得月（1-12）；a null date gives null.
     */
    public static Integer getMonth(Date date) {
        Integer month = field(date, Calendar.MONTH);
        return month == null ? null : month + 1;
    }

    /**
     * 根据日期对象获得日；a null date gives null.
     */
    public static Integer getDay(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    private static Integer field(Date date, int field) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    /**
     * Days from startTime to endTime, both yyyy-MM-dd, counting both ends: 2018-01-01 to
     * 2018-01-03 gives 3.
     */
    public static long getGapDays(String startTime, String endTime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date start = format.parse(startTime);
        Date end = format.parse(endTime);
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(start);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);
        // Whole days between the two midnights; rounding absorbs a daylight-saving hour.
        long between = Math.round((endCal.getTimeInMillis() - startCal.getTimeInMillis()) / (double) DAY_MILLIS);
        return between + 1;
    }

    /**
     * Formats a timestamp in GMT+8; 0 is treated as missing and gives "".
     */
    public static String convertTime(String dateFormat, long time) {
        if (0 == time) return "";
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date(time));
    }

    /**
     * A countdown in seconds as HH:mm:ss; a negative count shows 00:00:00.
     */
    public static String formatSecondTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * A countdown in milliseconds as mm:ss, or HH:mm:ss from one hour up.
     */
    public static String getCountTimeByLong1(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * Rewrites a date that starts with yyyy?MM?dd: type 1 gives yyyy年MM月dd日, type 2 gives
     * yyyy.MM.dd, any other type yyyy-MM-dd. Empty input gives "", and input shorter than ten
     * characters comes back unchanged.
     */
    public static String dateConvert(String date, int type) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (date.length() < 10) {
            return date;
        }
        String year = date.substring(0, 4);
        String month = date.substring(5, 7);
        String day = date.substring(8, 10);
        if (type == 1) {
            return year + "年" + month + "月" + day + "日";
        } else if (type == 2) {
            return year + "." + month + "." + day;
        } else {
            return year + "-" + month + "-" + day;
        }
    }

    public static long getLongCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * The timestamp the given number of days from now.
     */
    public static long getLongFetureDate(int days) {
        return System.currentTimeMillis() + days * DAY_MILLIS;
    }

    /**
     * 获得当前日期，格式：yyyy-MM-dd
     */
    public static String getCurrentTime() {
        return getCurrentTime("yyyy-MM-dd");
    }

    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String getCurrentDate(String pattern) {
        return getCurrentTime(pattern);
    }

    /**
     * 获得当前日期，格式：yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return getCurrentTime("yyyy-MM-dd");
    }

    /**
     * Parses str with pattern; null when it does not match.
     */
    public static Date String2Date(String str, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getFormatDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String date2String(Date date, String format) {
        return getFormatDate(date, format);
    }

    public static String transLong2String(long time, String format) {
        return getFormatDate(new Date(time), format);
    }

    public static String getDateByTimestamp(long time, String format) {
        return getFormatDate(new Date(time), format);
    }

    /**
     * Compares a yyyy-MM-dd HH:mm time with the current minute in GMT+8: 1 when it is later, -1
     * when earlier, 0 for the same minute or unparsable input.
     */
    public static int isBeforeThisDate(String date) {
        return compare(date, convertTime("yyyy-MM-dd HH:mm", System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
    }

    /**
     * 1 when curDate is at or after date, -1 when before, 0 when either cannot be parsed with
     * pattern.
     */
    public static int isBeforeThisDate(String date, String curDate, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            Date cur = format.parse(curDate);
            Date other = format.parse(date);
            return cur.getTime() >= other.getTime() ? 1 : -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Compares an HH:mm time of day with the current one: 1 when it is later, -1 when earlier, 0
     * for the same minute or unparsable input.
     */
    public static int isBeforeToThisDate(String time) {
        return compare(time, getCurrentTime("HH:mm"), "HH:mm");
    }

    private static int compare(String date, String now, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            long first = format.parse(date).getTime();
            long second = format.parse(now).getTime();
            return first > second ? 1 : first < second ? -1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The date moved by whole years; 2016-02-29 plus one year gives 2017-02-28.
     */
    public static Date yearChange(Date date, Integer year) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, year);
        return calendar.getTime();
    }

    public static Date dayChange(Date date, Integer day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);
        return calendar.getTime();
    }

    /**
     * The first day of last month; in January, 1 December of the year before.
     */
    public static String getLastMonthStartTime(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public static String getFirstOfCurrentMonth(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * The last day of the month (1-12) as yyyy-MM-dd: (2016, 2) gives 2016-02-29.
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }
}
