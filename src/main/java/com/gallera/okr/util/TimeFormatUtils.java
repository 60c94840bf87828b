/*
 * Turns a span given in milliseconds, despite the parameter name, into a day count with 天 followed
 * by colon-separated hours, minutes and seconds, each padded to two digits. formatTime2 also
 * appends the millisecond remainder with 毫秒. Any part that is zero is left out together with its
 * separator.
 */
package com.gallera.okr.util;

/**
 * 超时时间转换工具类
 */

public class TimeFormatUtils {

    /**
     * 毫秒转时间
     * @param second
     * @return
     */
    public static String formatTime(long second) {
        long ss = 1000;
        long mi = ss * 60;
        long hh = mi * 60;
        long dd = hh * 24;

        // Example: 3,723,000 ms gives hour 1, minute 2 and second 3, so "01:02:03"; 3,660,000 ms
        // has no seconds and gives "01:01:", and 0 gives an empty string.
        long day = second / dd;
        long hour = (second - day * dd) / hh;
        long minute = (second - day * dd - hour * hh) / mi;
        long second1 = (second - day * dd - hour * hh - minute * mi) / ss;

        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(getTime(day) + "天");
        }
        if (hour > 0) {
            sb.append(getTime(hour) + ":");
        }
        if (minute > 0) {
            sb.append(getTime(minute) + ":");
        }
        if (second1 > 0) {
            sb.append(getTime(second1));
        }
        return sb.toString();
    }

    public static String formatTime2(long second) {
        long ss = 1000;
        long mi = ss * 60;
        long hh = mi * 60;
        long dd = hh * 24;

        long day = second / dd;
        long hour = (second - day * dd) / hh;
        long minute = (second - day * dd - hour * hh) / mi;
        long second1 = (second - day * dd - hour * hh - minute * mi) / ss;
        // The remainder below one second is padded only to two digits and follows the seconds with
        // no separator, so 1,234 ms gives "01234毫秒".
        long milliSecond = (second - day * dd - hour * hh - minute * mi - second1 * ss);

        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(getTime(day) + "天");
        }
        if (hour > 0) {
            sb.append(getTime(hour) + ":");
        }
        if (minute > 0) {
            sb.append(getTime(minute) + ":");
        }
        if (second1 > 0) {
            sb.append("" + getTime(second1));
        }
        if (milliSecond > 0) {
            sb.append(getTime(milliSecond) + "毫秒");
        }
        return sb.toString();
    }

    public static String getTime(long time) {
        String Stringime = String.valueOf(time);
        Stringime = time < 10 ? "0" + Stringime : Stringime;
        return Stringime;
    }
}
