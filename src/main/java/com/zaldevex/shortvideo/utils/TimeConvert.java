package com.zaldevex.shortvideo.utils;

import java.util.Locale;

/**
 * 录制时长的显示。
 */
public class TimeConvert {

    /**
     * 毫秒转为 "mm:ss"，例如 65000 得到 "01:05"。
     */
    public static String s2Time(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
