/*
 * Static date helpers built on Calendar and SimpleDateFormat. They use the device's default time
 * zone, except getCurrentDayZeroStr, which fixes GMT+8. At this API months are 1-based, converted
 * to and from Calendar's 0-based MONTH. The helpers share no state; getYear, getMonth and getDay
 * accept the possibly null Date that String2Date returns.
 */
package com.zaldevex.housekeeperazeroth.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 工具类--日期
 */
public class DateUtils {

    /**
     * Removes whole days, hours, minutes and seconds in turn, but only minutes and seconds reach
     * the result, each padded to two digits. For example, 125000 ms gives 2 minutes and 5 seconds,
     * so "02分05秒". 3725000 ms (1 h 2 min 5 s) gives the same string, because hours are dropped.
     */
    public static String formatTimeM(long millisec){

        long mDays = millisec/(1000 * 60 * 60 * 24);
        millisec = millisec - mDays*(1000 * 60 * 60 * 24);
        long mHours = millisec/(1000 * 60 * 60);
        millisec = millisec - mHours*(1000 * 60 * 60);
        long mMinutes = millisec/(60 * 1000);
        millisec = millisec - mMinutes*(60 * 1000);
        long mSeconds = millisec/1000;
        millisec = millisec - mSeconds*1000;

        String m = (mMinutes<10?("0"+mMinutes):("" + mMinutes));
        String s = (mSeconds<10?("0"+mSeconds):("" + mSeconds));
        String ms = (millisec<10?("0"+millisec):("" + millisec));
        ms = (millisec<100?("0"+ms):("" + ms));

        return m + "分" + s + "秒";
    }

    //得到当前月份
    public static int getThisMonth() {
        // 1. 获取当前日期
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so January returns 1.
        return cal.get(Calendar.MONTH) + 1;
    }

    //得到当前年份
    public static int getThisYear() {
        // 1. 获取当前日期
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    //得到当前日期 yyyy-MM-dd
    public static String getCurrentDate(){
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Returns null when str does not match pattern; the ParseException is only printed.
     */
    public static Date String2Date(String str,String pattern) {
        Date time = null;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            time = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }



    /**
     * Returns a boxed Integer so a null Date, such as a failed String2Date parse, passes through
     * as null.
     */
    public static Integer getYear(Date time) {
        if (time == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 如果传一个指定时间 意思为一个月的月份
     */
    public static Integer getMonth(Date time) {
        if (time == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static Integer getDay(Date time) {
        if (time == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * month_ is 1-based, so month_-2 is the previous month. For month_ 1 the MONTH field becomes
     * -1, which the lenient default Calendar rolls to December of year-1.
     */
    public static String getFirstDayOfLastMonth(final int year,final int month_,String SM){

        Calendar cale = Calendar.getInstance();
        cale.set(Calendar.YEAR, year);
        cale.set(Calendar.MONTH, month_-2);//0代表1月

        // getMinimum(DATE) is 1. Fields are resolved only at getTime, so the month change plus day
        // 1 gives the first day even when today is the 31st.
        cale.set(Calendar.DATE, cale.getMinimum(Calendar.DATE));
        cale.set(Calendar.HOUR_OF_DAY, 0);
        cale.set(Calendar.MINUTE, 0);
        cale.set(Calendar.SECOND, 0);//一天的开始

        SimpleDateFormat dateFormat = new SimpleDateFormat(SM);
        return dateFormat.format(cale.getTime());
    }

    //月份从1开始
    public static String getFirstDayOfThisMonth(int year,int month_,String SM){
        // Same as above, for the given month instead of the previous one.
        Calendar cale = Calendar.getInstance();
        cale.set(Calendar.YEAR, year);
        cale.set(Calendar.MONTH, month_-1);//0代表1月
        cale.set(Calendar.DATE, cale.getMinimum(Calendar.DATE));
        cale.set(Calendar.HOUR_OF_DAY, 0);
        cale.set(Calendar.MINUTE, 0);
        cale.set(Calendar.SECOND, 0);//一天的开始

        SimpleDateFormat dateFormat = new SimpleDateFormat(SM);
        return dateFormat.format(cale.getTime());
    }

    /**
     * 获取当天零点的毫秒时间戳
     */
    public static long getCurrentDayZeroStr() {
        //设置TimeZone为"GMT+8";
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        // Midnight is taken in GMT+8 regardless of the device zone; the result is that instant in
        // epoch milliseconds.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        long start=calendar.getTimeInMillis();
        return start;
    }

    /**
     * 获取当前年月
     */
    public static String getThisYearMonth(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//当前年份
        int month = calendar.get(Calendar.MONTH);//月
        // The month is not padded, so March gives year年3月.
        return year+"年"+ (month + 1) +"月";
    }

    /**
     * 获取当前月第一天零点毫秒时间戳
     */
    public static long getFirstDayofCurrentMonth(){
        Calendar mCalendar = Calendar.getInstance();
        // Uses the default time zone and clears milliseconds, so the value is an exact midnight
        // timestamp.
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.set(Calendar.HOUR_OF_DAY,0);
        mCalendar.set(Calendar.MINUTE,0);
        mCalendar.set(Calendar.SECOND,0);
        mCalendar.set(Calendar.MILLISECOND,0);
        return mCalendar.getTime().getTime();
    }
}
