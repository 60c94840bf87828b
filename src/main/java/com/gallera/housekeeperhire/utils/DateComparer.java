/*
 * Tells whether one date-time string is strictly earlier than another, with one method for second
 * precision and one for minute precision.
 */
package com.gallera.housekeeperhire.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateComparer {
    // 利用java.text.SimpleDateFormat类的parse方法来分隔字符串，之后就是java.util.Date类的before方法来进行比较。
    public static boolean compareDate(String s1, String s2) {
        // A new formatter on each call, so concurrent callers never share one SimpleDateFormat.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Equal times return false because before is strict. A string that doesn't fit the
            // pattern also returns false, through the catch.
            if (df.parse(s1).before(df.parse(s2))) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }
    public static boolean compareDate1(String s1, String s2) {
        // Minute precision: strings must match "yyyy-MM-dd HH:mm", with no seconds part.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            if (df.parse(s1).before(df.parse(s2))) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }
}
