/*
 * Produces date strings for pickers and filters: today's date in GMT+8, runs of consecutive days
 * starting today or between two yyyy-MM-dd bounds, and the same runs with a Chinese weekday label
 * added. It also supplies fixed hour and ten-minute lists, and converts between millisecond
 * timestamps and patterned strings. getWeek turns a yyyy-MM-dd string into a weekday label, and it
 * uses StringData to replace the label for today's date with 今天. Every list that carries a weekday
 * label is built through getWeek. getDateString and StringData share the static year, month and
 * day fields and overwrite them on every call.
 */
package com.gallera.main.agentnew.datetime;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class DateUtils {
    /**
     * Last year, month and day computed by getDateString or StringData, kept as unpadded decimal
     * strings. Any call replaces them, including the StringData call made inside getWeek.
     */
    private static String year;
    private static String month;
    private static String day;

    public static String getDateString() {

        Calendar calendar = Calendar.getInstance();
        // The fields are read in GMT+8 whatever the device zone is, so near midnight the result
        // can differ from the local date.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        year = String.valueOf(calendar.get(Calendar.YEAR));//获取年份
        month = String.valueOf((calendar.get(Calendar.MONTH)) + 1);//获取月份，0表示1月份
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));//获取当前天数
        // Caps the day at the month's last day, as reported by MaxDayFromDay_OF_MONTH, before
        // formatting.
        if (Integer.parseInt(day) > MaxDayFromDay_OF_MONTH(Integer.parseInt(year), Integer.parseInt(month)))
            day = String.valueOf(MaxDayFromDay_OF_MONTH(Integer.parseInt(year), Integer.parseInt(month)));
        // The result is unpadded, e.g. month 3 and day 7 give 3月7日.
        return month + "月" + day + "日";
    }


    public static String StringData() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        year = String.valueOf(calendar.get(Calendar.YEAR));//获取年份
        month = String.valueOf((calendar.get(Calendar.MONTH)) + 1);//获取月份，0表示1月份
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));//获取当前天数

        if (Integer.parseInt(day) > MaxDayFromDay_OF_MONTH(Integer.parseInt(year), Integer.parseInt(month)))
            day = String.valueOf(MaxDayFromDay_OF_MONTH(Integer.parseInt(year), Integer.parseInt(month)));
        // Month and day are zero-padded to two digits to match yyyy-MM-dd output, e.g. month 3 and
        // day 7 become 03 and 07. getWeek depends on this padding when it compares strings.
        return year + "-" + (month.length() == 1 ? "0" + month : month) + "-" + (day.length() == 1 ? "0" + day : day);
    }

    /**
     * @param datetime 传如String（“yyyy-MM-dd”）返回星期
     */
    public static String getWeek(String datetime) {
        // Parses in the device default zone, while StringData reads the date in GMT+8.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(datetime));
        } catch (ParseException e) {
            // On a parse failure the calendar keeps the current instant, so the label is today's
            // weekday.
            e.printStackTrace();
        }
        String week = "";
        // Calendar numbers the days of the week from 1 for Sunday to 7 for Saturday, and Sunday is
        // labelled 周天 here.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week = "周天";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week = "周一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week = "周二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            week = "周三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            week = "周四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            week = "周五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            week = "周六";
        }
        // This check runs last, so it overrides the weekday label. It is an exact string compare,
        // so the input must be zero-padded like StringData's output. Calling StringData here also
        // rewrites the shared year, month and day fields.
        if (datetime.equals(StringData())) {
            week = "今天";
        }
        return week;
    }

    /**
     * 获取从当前日期开始的7天日期 字符串
     */
    public static List<String> get7date() {
        List<String> datas = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        datas.add(format.format(c.getTime()));

        // Six additions after the initial entry give seven consecutive days, with today first.
        for (int i = 0; i < 6; i++) {
            c.add(Calendar.DATE, 1);
            datas.add(format.format(c.getTime()));
        }
        return datas;
    }

    /**
     * 获取从当前日期开始的n天日期 字符串
     */
    public static List<String> getNDate(int num, String formatStr) {
        List<String> datas = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        datas.add(format.format(c.getTime()));

        // Returns num + 1 entries: today plus the num days that follow. A num of zero or less
        // yields only today.
        for (int i = 0; i < num; i++) {
            c.add(Calendar.DATE, 1);
            datas.add(format.format(c.getTime()));
        }
        return datas;
    }

    /**
     * 获取从当前日期开始的n天日期
     */
    public static List<String> getNDateWithWeek(int num) {
        List<String> datas = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat datetime1 = new SimpleDateFormat("yyyy-MM-dd");
        // Both formatters use the calendar's GMT+8 zone, so each formatted day matches the day the
        // calendar has stepped to.
        datetime1.setTimeZone(c.getTimeZone());

        String datetime = datetime1.format(c.getTime());

        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        format.setTimeZone(c.getTimeZone());
        // Each entry looks like 03月07日 followed by a space and getWeek's label. The first entry
        // ends in 今天 when its date equals StringData's.
        datas.add(format.format(c.getTime()) + " " + getWeek(datetime));

        for (int i = 0; i < num; i++) {
            c.add(Calendar.DATE, 1);

            datetime = datetime1.format(c.getTime());

            datas.add(format.format(c.getTime()) + " " + getWeek(datetime));
        }
        return datas;
    }

    /**
     * The month is 1-based here and is converted to Calendar's 0-based month. clear() drops the
     * current time, so only the year and month count. Example: month 2 of a leap year gives 29,
     * and month 4 gives 30.
     */
    public static int MaxDayFromDay_OF_MONTH(int somYear, int someMonth) {

        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, somYear);
        cal.set(Calendar.MONTH, someMonth - 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取时 0-23
     */
    public static List<Integer> getHours() {
        List<Integer> hours = new ArrayList<Integer>();
        for (int i = 0; i < 24; i++) {
            // Each value equals its index, and TimePickerDialog2 relies on this when it uses an
            // hour value as a column position.
            hours.add(i);
        }
        return hours;
    }

    /**
     * 获取分 0-50
     */
    public static List<Integer> getMins() {
        List<Integer> mins = new ArrayList<Integer>();
        for (int i = 0; i < 6; i++) {
            // Six entries 0, 10, ..., 50, so the entry at index i is i * 10 minutes.
            mins.add(i * 10);
        }
        return mins;
    }

    /*
     * 获取两个日期之间的日期
     * @param start
     *            开始日期
     * @param end
     *            结束日期
     * @return 日期集合
     */
    public static List<String> getDaysWithWeek(String start, String end) {
        // The output is index-aligned with getDays for the same bounds, with each entry formatted
        // like 03月07日 followed by getWeek's label.
        List<String> result = new ArrayList<String>();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat format1 = new SimpleDateFormat("MM月dd日");
        try {
            Date d1 = format.parse(start);
            Date d2 = format.parse(end);
            Calendar c = Calendar.getInstance();
            c.setTime(d1);

            Calendar cd2 = Calendar.getInstance();
            cd2.setTime(d2);
            // The bound is moved one day past end so that the loop includes end itself. If start
            // equals end the list holds one entry, and if start is after end it is empty.
            cd2.add(Calendar.DATE, 1);
            while (c.before(cd2)) {
                String datetime = format.format(c.getTime());
                result.add(format1.format(c.getTime()) + " " + getWeek(datetime));
                c.add(Calendar.DAY_OF_YEAR, 1); // 进行当前日期+1
            }
        } catch (ParseException e) {
            // Both parses happen before the loop, so a failure on either bound leaves the list
            // empty.
            e.printStackTrace();
        }
        return result;
    }

    /*
     * 获取某时间段内的所有日期
     * @param start
     *            开始日期
     * @param end
     *            结束日期
     * @return 日期集合
     */
    public static List<String> getDays(String start, String end) {
        List<String> result = new ArrayList<String>();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = format.parse(start);
            Date d2 = format.parse(end);
            Calendar c = Calendar.getInstance();
            c.setTime(d1);
            Calendar cd2 = Calendar.getInstance();
            cd2.setTime(d2);
            cd2.add(Calendar.DATE, 1);
            while (c.before(cd2)) {
                // Re-formatting gives zero-padded yyyy-MM-dd output even when a bound was parsed
                // from unpadded digits.
                result.add(format.format(c.getTime()));
                c.add(Calendar.DAY_OF_YEAR, 1); // 进行当前日期+1
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 根据日期获取long类型的时间戳
     * pattern ：yyyy-MM-dd HH:mm:ss
     */
    public static long getStringToDate(String dateString, String pattern) {
        // The pattern must match dateString, and parsing uses the device default zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            // If parsing fails, the Date created before the try is kept, so the current time in
            // milliseconds is returned instead of an error.
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 根据long时间戳获取指定格式的date字符串
     */

    public static String getDateToString(long times, String pattern) {
        Date date = new Date(times);
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // Formats in the device default zone, not in GMT+8.
        return dateFormat.format(date);
    }

}
