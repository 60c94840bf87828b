package com.calbero.widget.player.util;

import java.util.Locale;

/**
 * 播放器时间的显示。
 */
public class TimeFormatter {

    /**
     * 秒数格式化为 "mm:ss"，满一小时为 "hh:mm:ss"；例如 65 得到 "01:05"，3725 得到 "01:02:05"。
     */
    public static String formattedTime(long second) {
        if (second < 0) {
            second = 0;
        }
        long h = second / 3600;
        long m = second % 3600 / 60;
        long s = second % 60;
        if (h > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }
}
