package com.gallera.main.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 倒计时文案与日期小工具
 */
public class CountTimeUtils {

    /**
     * 剩余毫秒数转成 时:分:秒（两位补零，小时不按天折算）；负数按0算
     */
    public static String getCountTimeByLong1(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * 当前时间按pattern格式化
     */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * date 加（减）days 天后的日期
     */
    public static Date rollDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * 毫秒时间戳按pattern格式化
     */
    public static String timeStamp2Date(long timeStamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeStamp));
    }
}
