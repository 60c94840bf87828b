/*
 * Debounces taps: a tap counts as fast if it comes within an interval of the last accepted tap.
 * Both overloads share lastClickTime, so a tap accepted by one starts the window for the other.
 */
package com.zaldevex.housekeeperazeroth.helper;

/**
 * 防高频点击工具.
 */

public class ClickUtils {
    private static long lastClickTime;
    private static long minIntervalMillis = 2000;

    /**
     * 固定的间隔
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Fixed window of 2000 ms. For example, a tap 1500 ms after the last accepted one returns
        // true and does not move lastClickTime.
        if (time - lastClickTime < minIntervalMillis)
            return true;
        lastClickTime = time;
        return false;
    }

    /**
     * 灵活的间隔
     * @param mils 间隔毫秒数
     */
    public static boolean isFastClick(int mils){
        long time = System.currentTimeMillis();
        long tu = time - lastClickTime;
        // This overload is not synchronized. It also accepts a tap when the difference is zero or
        // negative (same millisecond or clock moved back), and resets lastClickTime then.
        if ((0<tu)&&(tu<mils))
            return true;
        lastClickTime = time;
        return false;
    }
}
