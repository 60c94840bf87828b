package com.gallera.commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：格式化、时间戳转换、月初月末、相差天数
 */
public class DateUtils2 {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return getFormatDate(new Date(), "yyyy-MM-dd");
    }

    /**
     * 当前日期时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentFullDateTime() {
        return getFormatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 当前日期时间 yyyy-MM-dd HH:mm:ss
     */
    public static String GetNowDateTime() {
        return getCurrentFullDateTime();
    }

    public static String getFormatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 毫秒时间戳按pattern格式化
     */
    public static String getDateByTimestamp(long timestamp, String pattern) {
        return getFormatDate(new Date(timestamp), pattern);
    }

    /**
     * 毫秒时间戳按pattern格式化
     */
    public static String TimeL2S(long time, String pattern) {
        return getDateByTimestamp(time, pattern);
    }

    /**
     * 两个日期字符串（按pattern解析）相差的天数，end晚于start为正；解析失败返回0
     */
    public static long getDateDiff(String start, String end, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Date startDate = format.parse(start);
            Date endDate = format.parse(end);
            return (endDate.getTime() - startDate.getTime()) / DAY_MILLIS;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 两个日期之间相隔的自然日数（不计时分秒），end晚于start为正
     */
    public static long getDaysBetween(Date start, Date end) {
        return Math.round((double) (startOfDay(end).getTimeInMillis() - startOfDay(start).getTimeInMillis()) / DAY_MILLIS);
    }

    /**
     * 某年某月（month从1起）的第一天 00:00:00
     */
    public static Date getSupportBeginDayofMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1, 0, 0, 0);
        return calendar.getTime();
    }

    /**
     * 某年某月（month从1起）的最后一天 23:59:59
     */
    public static Date getSupportEndDayofMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1, 23, 59, 59);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
