/*
 * Static calendar helpers for a date picker. They build year and month rows, runs of consecutive
 * day strings, hour and ten-minute choices, and convert between date strings, Date objects and
 * millisecond timestamps. Several builders format days in GMT+8 as yyyy-MM-dd and pass each one to
 * getWeek, which maps Calendar's day-of-week to a Chinese label and replaces it with 今天 when the
 * string equals the result of StringData. getDateString and StringData overwrite the shared static
 * year, month and day fields on every call, so those fields hold whatever the last of these calls
 * computed.
 */
package com.gallera.commonlib.calendarselect;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CalendarUtils2 {
    /**
     * Shared fields overwritten by getDateString and StringData with parts of the current GMT+8
     * date, as unpadded decimal strings such as "3" for March.
     */
    private static String currentYear;
    private static String currentMonth;
    private static String currentDay;

    /**
     * 判断是否是周末
     * @param date 要判断的日期
     * @return 是否是周末（周六和周日）
     */
    public static boolean isWeekEnd(Date date) {
        // Calendar.getInstance uses the default time zone, so the weekday is the one the Date
        // falls on in this JVM's zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY;
    }



    /**
     * 查询最近yearCount年（含当前年）的年月集合
     * 每年先添加一条只有年份的记录，再添加该年1~12月的记录
     * @return 日期集合
     */
    public static List<MonthItem> getMonthList(int yearCount) {
        // Years run oldest first, and each year adds 13 rows: a year-only row with month left
        // null, then months 1 to 12. A yearCount of 2 gives 26 rows, and a yearCount of zero or
        // less gives an empty list.
        List<MonthItem> monthList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        for (int i = 0; i < yearCount; i++) {
            MonthItem yearItem = new MonthItem();
            // Counts up to the current year: with yearCount 2 and current year Y, i=0 gives Y-1
            // and i=1 gives Y.
            int year = currentYear - (yearCount-i) + 1;
            yearItem.setYear(String.valueOf(year));
            monthList.add(yearItem);
            for (int month = 1; month <= 12; month++) {
                MonthItem monthItem = new MonthItem();
                monthItem.setYear(String.valueOf(year));
                monthItem.setMonth(String.valueOf(month));
                monthList.add(monthItem);
            }
        }
        return monthList;
    }
    /**
     * 查询开始年份到结束年份（含）的年月集合
     * 每年先添加一条只有年份的记录，再添加该年1~12月的记录
     * @return 日期集合
     */
    public static List<MonthItem> getMonthList(int startYear, int endYear) {
        // Rejects a reversed range; equal start and end years yield one year of 13 rows.
        if(endYear < startYear){
            throw new IllegalArgumentException("结束年份不能小于开始年份！");
        }
        List<MonthItem> monthList = new ArrayList<>();
        int numOfYears = endYear - startYear + 1;
        for (int i = 0; i < numOfYears; i++) {
            MonthItem yearItem = new MonthItem();
            // Equivalent to startYear + i: for years 10 to 12, numOfYears is 3 and i=0 gives
            // 12-3+1 = 10.
            int year = endYear  - (numOfYears-i) + 1;
            yearItem.setYear(String.valueOf(year));
            monthList.add(yearItem);
            for (int month = 1; month <= 12; month++) {
                MonthItem monthItem = new MonthItem();
                monthItem.setYear(String.valueOf(year));
                monthItem.setMonth(String.valueOf(month));
                monthList.add(monthItem);
            }
        }
        return monthList;
    }
    public static void main(String[] args) {
        // Prints the rows for the last two years; year-only rows print the text null as their
        // month.
        List<MonthItem> monthList = getMonthList(2);
        for(MonthItem item: monthList){
            System.out.println(item.getYear()+"-"+item.getMonth());
        }
    }







    // 获取当前日期
    public static String getDateString() {
        Calendar today = Calendar.getInstance();
        // The fields are read in GMT+8 rather than the default zone, so near midnight they can
        // differ from the device's local date.
        today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        currentYear = today.get(Calendar.YEAR) + "";
        currentMonth = (today.get(Calendar.MONTH) + 1) + "";
        currentDay = (today.get(Calendar.DAY_OF_MONTH)) + "";
        if (Integer.parseInt(currentDay) > CalendarUtils2.MaxDayFromDay_OF_MONTH(Integer.parseInt(currentYear), Integer.parseInt(currentMonth))) {
            currentDay = CalendarUtils2.MaxDayFromDay_OF_MONTH(Integer.parseInt(currentYear), Integer.parseInt(currentMonth)) + "";
        }

        // Month and day are unpadded, for example 3月5日.
        return currentMonth + "月" + currentDay + "日";
    }

    // 获取当前日期
    public static String StringData() {
        Calendar today = Calendar.getInstance();
        today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        currentYear = today.get(Calendar.YEAR) + "";
        currentMonth = (today.get(Calendar.MONTH) + 1) + "";
        currentDay = (today.get(Calendar.DAY_OF_MONTH)) + "";
        if (Integer.parseInt(currentDay) > CalendarUtils2.MaxDayFromDay_OF_MONTH(Integer.parseInt(currentYear), Integer.parseInt(currentMonth))) {
            currentDay = CalendarUtils2.MaxDayFromDay_OF_MONTH(Integer.parseInt(currentYear), Integer.parseInt(currentMonth)) + "";
        }

        // Pads a single-digit month or day, so "3" and "5" become 03 and 05. This gives the same
        // yyyy-MM-dd shape that getWeek compares against.
        return currentYear + "-" + (currentMonth.length() == 1 ? ("0" + currentMonth) : currentMonth)
                + "-" + (currentDay.length() == 1 ? ("0" + currentDay) : currentDay);
    }

    // 转换周日
    public static String getWeek(String dateString) {
        String week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar1 = Calendar.getInstance();
        try {
            // If parsing fails, only the stack trace is printed, and the calendar keeps the
            // current moment.
            calendar1.setTime(format.parse(dateString));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar numbers the days 1 for Sunday through 7 for Saturday, so exactly one of these
        // branches matches.
        if (calendar1.get(Calendar.DAY_OF_WEEK) == 1) {
            week = "周天";
        }
        if (calendar1.get(Calendar.DAY_OF_WEEK) == 2) {
            week = "周一";
        }
        if (calendar1.get(Calendar.DAY_OF_WEEK) == 3) {
            week = "周二";
        }
        if (calendar1.get(Calendar.DAY_OF_WEEK) == 4) {
            week = "周三";
        }
        if (calendar1.get(Calendar.DAY_OF_WEEK) == 5) {
            week = "周四";
        }
        if (calendar1.get(Calendar.DAY_OF_WEEK) == 6) {
            week = "周五";
        }
        if (calendar1.get(Calendar.DAY_OF_WEEK) == 7) {
            week = "周六";
        }
        // Checked last so that today's date replaces its weekday label with 今天. The match needs
        // the zero-padded yyyy-MM-dd form.
        if(dateString.equals(StringData())){
            week = "今天";
        }

        return week;

    }

    // 获取近7天日期
    public static List<String> get7date() {
        List<String> list = new ArrayList<String>();
        Calendar today = Calendar.getInstance();
        today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The formatter must share the calendar's GMT+8 zone, or the printed day could differ from
        // the day the calendar computed.
        format.setTimeZone(today.getTimeZone());
        // The first entry is today itself, despite the variable name; six more days follow, giving
        // seven strings.
        String tomorrowDate = format.format(today.getTime());
        list.add(tomorrowDate);
        for (int i = 0; i < 6; i++) {
            // Adding to DAY_OF_MONTH carries over month and year ends, so the 31st of a 31-day
            // month becomes the 1st of the next month.
            today.add(Calendar.DAY_OF_MONTH, 1);
            tomorrowDate = format.format(today.getTime());
            list.add(tomorrowDate);
        }
        return list;

    }

    // 获取近n天日期
    public static List<String> getNDate(int n,String pattern) {
        List<String> list = new ArrayList<String>();
        Calendar today = Calendar.getInstance();
        today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(today.getTimeZone());
        String tomorrowDate = format.format(today.getTime());
        list.add(tomorrowDate);
        // Returns n+1 entries: today plus the n following days. An n of zero or less yields only
        // today, formatted with the caller's SimpleDateFormat pattern.
        for (int i = 0; i < n; i++) {
            today.add(Calendar.DAY_OF_MONTH, 1);
            tomorrowDate = format.format(today.getTime());
            list.add(tomorrowDate);
        }
        return list;

    }
    // 获取近n天日期
    public static List<String> getNDateWithWeek(int n) {
        List<String> list = new ArrayList<String>();
        Calendar today = Calendar.getInstance();
        today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // The yyyy-MM-dd strings feed getWeek, while the MM月dd日 strings are the part shown to the
        // caller.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(today.getTimeZone());
        String todayDate = format.format(today.getTime());
        SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");
        format2.setTimeZone(today.getTimeZone());
        // The first entry normally ends with 今天, because todayDate matches StringData, for example
        // 03月05日 今天.
        list.add(format2.format(today.getTime()) + " " + getWeek(todayDate));
        for (int i = 0; i < n; i++) {
            today.add(Calendar.DAY_OF_MONTH, 1);
            String tomorrowDate = format.format(today.getTime());
            list.add(format2.format(today.getTime()) + " " + getWeek(tomorrowDate));
        }

        return list;

    }
    // 获取该月份最大的天数
    public static int MaxDayFromDay_OF_MONTH(int year, int month) {
        Calendar time = Calendar.getInstance();
        // Clearing drops today's day and time. Without it, setting a month shorter than today's
        // day of month would roll into the next month before the maximum is taken.
        time.clear();
        time.set(Calendar.YEAR, year);// year 为指定的年
        time.set(Calendar.MONTH, month - 1);// month为指定的月份(这里的month 类型为int，不要搞错）
        // The month argument is 1-based; month 2 of a leap year gives 29, and month 4 gives 30.
        return time.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * @Description 获取24小时
     */

    public static List<Integer> getHours() {
        List<Integer> hours = new ArrayList<Integer>();
        for (int i = 0; i < 24; i++) {
            hours.add(i);
        }
        return hours;
    }

    /**
     * @Description 获取分钟（0~50，间隔10分钟）
     */

    public static List<Integer> getMins() {
        List<Integer> mins = new ArrayList<Integer>();
        // Six steps of ten give 0, 10, 20, 30, 40 and 50.
        for (int i = 0; i < 6; i++) {
            mins.add(i * 10);
        }
        return mins;
    }

    /**
     * 计算连续日期
     *
     * @param startTime 开始日期
     * @param endtTime  结束日期
     * @return 日期集合（MM月dd日 + 星期）
     */
    public static List<String> getDaysWithWeek(String startTime, String endtTime) {
        List<String> picksDate = new ArrayList<>();

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");
        try {
            Date startDate = format.parse(startTime);
            Date endDate = format.parse(endtTime);

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(startDate);

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endDate);
            // Moving the end forward one day lets the strict before() test include the end date
            // itself. Equal start and end give one entry, and a start after the end gives none.
            endCal.add(Calendar.DATE, 1);

            while (startCal.before(endCal)) {
                String date = format.format(startCal.getTime());
                // Each day is formatted twice: as yyyy-MM-dd for the getWeek lookup and as MM月dd日
                // for display.
                picksDate.add(format2.format(startCal.getTime()) + " " +getWeek(date));

                startCal.add(Calendar.DAY_OF_YEAR, 1);

            }

        } catch (ParseException e) {
            // Both strings are parsed before the loop, so if either fails to parse, the stack
            // trace is printed and an empty list is returned.
            e.printStackTrace();
        }
        return picksDate;
    }

    /**
     * 计算连续日期
     *
     * @param startTime 开始日期
     * @param endtTime  结束日期
     * @return 日期集合（yyyy-MM-dd）
     */
    public static List<String> getDays(String startTime, String endtTime) {
        List<String> picksDate = new ArrayList<>();

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = format.parse(startTime);
            Date endDate = format.parse(endtTime);

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(startDate);

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endDate);
            // Uses the same inclusive-end step as getDaysWithWeek; both ends are parsed in the
            // default time zone.
            endCal.add(Calendar.DATE, 1);

            while (startCal.before(endCal)) {
                String date = format.format(startCal.getTime());
                picksDate.add(date);
                startCal.add(Calendar.DAY_OF_YEAR, 1);
            }

        } catch (ParseException e) {
            // Unparseable input yields an empty list.
            e.printStackTrace();
        }
        return picksDate;
    }

    /**
     * 字符串转时间戳
     *
     * @param time 时间字符串
     * @return 时间戳（毫秒），解析失败时返回当前时间
     */
    public static long getStringToDate(String time, String yyyymmddhhmmss) {
        SimpleDateFormat sdf = new SimpleDateFormat(yyyymmddhhmmss);
        // Starts as the current time, so a parse failure returns now instead of throwing.
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Formats the millisecond timestamp with the given pattern in the default time zone, reversing
     * getStringToDate.
     */
    public static String getDateToString(long time, String pattern) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }
}
