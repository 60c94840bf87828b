/*
 * Date helpers that produce display strings and lists for pickers. The current-date helpers read
 * "now" from a calendar set to GMT+8 and build strings from its year, month and day. getWeek turns
 * a yyyy-MM-dd string into a Chinese weekday label, and replaces it with the today label when the
 * string equals StringData's result. The list builders step one day at a time, either forward from
 * now or across an inclusive start-to-end span, and reuse getWeek for labelled entries.
 * getDateString and StringData overwrite the shared static year, month and day fields on every
 * call.
 */
package com.gallera.zra.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Hold the parts of the most recent getDateString or StringData call as strings. The month is
     * already 1-based.
     */
    private static String currentYear;
    private static String currentMonth;
    private static String currentDay;

    public static String getDateString() {
        Calendar c = Calendar.getInstance();
        // The year, month and day below are read in GMT+8, whatever the device's time zone.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        currentYear = String.valueOf(c.get(Calendar.YEAR));
        currentMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        currentDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        // Caps the day at the month's length; for example, 31 in a 30-day month becomes 30.
        if (Integer.parseInt(currentDay) > MaxDayFromDay_OF_MONTH(Integer.parseInt(currentYear),Integer.parseInt(currentMonth))) {
            currentDay = String.valueOf(MaxDayFromDay_OF_MONTH(Integer.parseInt(currentYear),Integer.parseInt(currentMonth)));
        }
        // Month and day are not zero-padded here, so month 3, day 5 gives 3月5日.
        return currentMonth + "月" + currentDay + "日";
    }

    public static String StringData() {
        StringBuffer sb = new StringBuffer();
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        currentYear = String.valueOf(c.get(Calendar.YEAR));
        currentMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        currentDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        if (Integer.parseInt(currentDay) > MaxDayFromDay_OF_MONTH(Integer.parseInt(currentYear),Integer.parseInt(currentMonth))) {
            currentDay = String.valueOf(MaxDayFromDay_OF_MONTH(Integer.parseInt(currentYear),Integer.parseInt(currentMonth)));
        }

        // Pads single-digit parts with a leading zero so the result matches the yyyy-MM-dd strings
        // that getWeek and the range helpers parse.
        sb.append(currentYear).append("-").append(currentMonth.length()==1?"0"+currentMonth:currentMonth).append("-")
                .append(currentDay.length()==1?"0"+currentDay:currentDay);
        return sb.toString();
    }

    public static String getWeek(String time) {
        String type = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cd = Calendar.getInstance();
        try {
            // If parsing fails, the exception is only printed and cd keeps the current time, so
            // the weekday of now is returned.
            cd.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();// 输出道错误信息
        }
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, so exactly one of these
        // checks matches.
        if (cd.get(Calendar.DAY_OF_WEEK) == 1) {
            type = "周天";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 2) {
            type = "周一";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 3) {
            type = "周二";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 4) {
            type = "周三";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 5) {
            type = "周四";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 6) {
            type = "周五";
        }
        if (cd.get(Calendar.DAY_OF_WEEK) == 7) {
            type = "周六";
        }
        // Checked last so it overrides the weekday label. Calling StringData here also refreshes
        // the shared static fields.
        if (time.equals(StringData())){
            type = "今天";
        }
        return type;
    }


    /**
     * Returns 7 strings: today plus the 6 following days.
     */
    public static List<String> get7date() {
        List<String> list = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        list.add(dateFormat.format(c.getTime()));
        for (int i = 0; i < 6; i++) {
            // The calendar's GMT+8 zone governs the day stepping, while the formatter renders each
            // instant in its own default zone.
            c.add(Calendar.DAY_OF_MONTH, 1);
            list.add(dateFormat.format(c.getTime()));
        }
        return list;
    }

    /**
     * Returns size + 1 entries starting at today; a size of 0 or less yields only today.
     */
    public static List<String> getNDate(int size, String format) {
        List<String> list = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        list.add(dateFormat.format(c.getTime()));
        for (int i = 0; i < size; i++) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            list.add(dateFormat.format(c.getTime()));
        }
        return list;
    }

    public static List<String> getNDateWithWeek(int size) {
        List<String> list = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = dateFormat.format(c.getTime());
        // Unlike getDateString, this pattern zero-pads month and day, giving for example 03月05日.
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM月dd日");
        String week = getWeek(time);
        list.add(dateFormat2.format(c.getTime()) + " " + week);
        for (int i = 0; i < size; i++) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            time = dateFormat.format(c.getTime());
            week = getWeek(time);
            list.add(dateFormat2.format(c.getTime()) + " " + week);
        }
        return list;
    }

    /**
     * The month argument is 1-based. For example, month 2 of a leap year gives 29 and month 4
     * gives 30.
     */
    public static int MaxDayFromDay_OF_MONTH(int year, int month) {
        Calendar time = Calendar.getInstance();
        // Clearing first resets the day of month to 1. Without it, on the 31st of the current
        // month, setting a 30-day or shorter month would roll over to the next month and report
        // that month's length.
        time.clear();
        time.set(Calendar.YEAR, year);
        time.set(Calendar.MONTH, month - 1);
        // 月份从零开始计算，所以1要减一
        int day = time.getActualMaximum(Calendar.DAY_OF_MONTH); // 本月份的天数
        return day;
    }

    public static List<Integer> getHours() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list.add(i);
        }
        return list;
    }

    public static List<Integer> getMins() {
        List<Integer> list = new ArrayList<>();
        // Yields the minute steps 0, 10, 20, 30, 40 and 50.
        for (int i = 0; i < 6; i++) {
            list.add(10 * i);
        }
        return list;
    }

    public static List<String> getDaysWithWeek(String s, String e) {
        List<String> list = new ArrayList<String>();
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat dateFormat2 = new SimpleDateFormat("MM月dd日");
        try {
            Date date1 = sdf.parse(s);
            Date date2 = sdf.parse(e);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(date1);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(date2);
            // Moving the end forward one day and looping while start is before it makes the range
            // inclusive. Equal s and e give one entry, and an e earlier than s gives an empty
            // list.
            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
            while (startCalendar.before(endCalendar)) {
                String time = sdf.format(startCalendar.getTime()); // 新的日期
                String week = getWeek(time);
                list.add(dateFormat2.format(startCalendar.getTime()) + " " + week);
                startCalendar.add(Calendar.DAY_OF_YEAR, 1); // 日期加1(包含结束)
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return list;
    }

    /**
     * Same inclusive day-by-day walk as getDaysWithWeek, but it yields plain yyyy-MM-dd strings.
     */
    public static List<String> getDays(String s, String e) {
        List<String> list = new ArrayList<String>();
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = sdf.parse(s);
            Date date2 = sdf.parse(e);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(date1);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(date2);
            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
            while (startCalendar.before(endCalendar)) {
                String time = sdf.format(startCalendar.getTime()); // 新的日期
                list.add(time);
                startCalendar.add(Calendar.DAY_OF_YEAR, 1); // 日期加1(包含结束)
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return list;
    }


    /**
     * 将时间字符串转换为时间戳
     *
     * @param timeStr 字符串的时间
     * @param format 时间字符串格式
     * @return long
     */
    public static long getStringToDate(String timeStr, String format) {
        // 设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Starts at now, so an unparseable string yields the current time in milliseconds.
        Date date = new Date();
        try {
            // 获取时间date类型
            date = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 返回时间戳
        return date.getTime();
    }

    /**
     * 将时间戳转换为时间字符串
     *
     * @param date 时间戳
     * @return java.lang.String
     */
    public static String getDateToString(long date, String format) {
        // Formatting uses the device's default time zone, not the GMT+8 zone used by the
        // current-date helpers.
        Date d = new Date(date);
        // 设置时间格式
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

}
