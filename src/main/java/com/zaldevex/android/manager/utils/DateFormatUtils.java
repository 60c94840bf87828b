package com.zaldevex.android.manager.utils;

import com.gallera.commonlib.utils.DateUtils2;

/**
 * Date formatting for the manager screens.
 */
public class DateFormatUtils {
    /**
     * Day pattern with the time of day, as the live rows show their start.
     */
    public static final String dayOptions = "yyyy-MM-dd HH:mm";

    /**
     * 毫秒时间戳按pattern格式化
     */
    public static String TimeL2S(long time, String pattern) {
        return DateUtils2.TimeL2S(time, pattern);
    }
}
