/*
 * Turns a duration in seconds into a Chinese day/hour/minute label, leaving out leading units that
 * are zero.
 */
package com.zaldevex.housekeeperstock.utils;

/**
 * 时间格式化工具
 */
public class TimeFormatter {

    /**
     * 根据时间戳格式化时间
     *
     * @param time 秒为单位
     */
    public static String formatSecondTimeHouse(long time) {
        String timeString = "";
        String dayStr = "";
        String hourStr = "";
        String minuteStr = "";
        // Leftover seconds are dropped: e.g. 90061 gives day 1, hour 1, minute 1 and "01天01时01分",
        // while 59 gives "00分".
        long day = time / (24 * 60 * 60);//天
        long hour = (time - day * 24 * 60 * 60) / (60 * 60);//小时
        long minute = (time - day * 24 * 60 * 60 - hour * 60 * 60) / 60;//分钟
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = "" + day;
        }
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = "" + hour;
        }
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }
        // Only leading zero units are removed: 3700 seconds gives "01时01分", but 86400 still prints
        // "01天00时00分".
        if (day > 0) {
            timeString = dayStr + "天" + hourStr + "时" + minuteStr + "分";
        } else if (hour > 0) {
            timeString = hourStr + "时" + minuteStr + "分";
        } else {
            timeString = minuteStr + "分";
        }
        return timeString;
    }
}
