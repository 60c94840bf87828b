/*
 * Formats how many whole minutes have passed since a "yyyy-MM-dd HH:mm" timestamp. The result is
 * wrapped in parentheses with a caller-given prefix and a minute suffix.
 */
package com.gallera.housekeeperstore.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils2 {


    /**
     * 获取距离现在的时间文案xx分钟
     */
    public static String getTimeStrFromNowOn(String reSerTime, String extra) {
        String timeStr = "";
        SimpleDateFormat mSimpleDateFormat = null;
        try {
            // Creates a new formatter per call, using the default time zone and locale.
            mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date mDate = mSimpleDateFormat.parse(reSerTime);
            long reTime = mDate.getTime();

            long currentTime = System.currentTimeMillis();
            //响应时间=当前时间-接待时间
            long diffTime = currentTime - reTime;
            // A future time gives a negative difference, which is raised to 1000 ms. With the next
            // check, any gap under a minute shows as 1 minute.
            if (diffTime < 1000) {
                diffTime = 1000;//最少也显示1分钟
            }
            if (diffTime < 60 * 1000) {
                timeStr = "(" + extra + "1分钟)";
            } else {
                // Integer division truncates: 150000 ms gives 2, so the text is the prefix
                // followed by 2 and the minute suffix.
                timeStr = "(" + extra + diffTime / (60 * 1000) + "分钟)";
            }
        } catch (Exception e) {
            // Null or unparseable input ends up here, and the empty string is returned.
            e.printStackTrace();
        }
        return timeStr;
    }
}
