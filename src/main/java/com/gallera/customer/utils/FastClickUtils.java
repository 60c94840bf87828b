/*
 * Ignores repeated clicks that come too soon after the last accepted one, by comparing the current
 * time with one shared static timestamp. The timestamp is only updated when a click is accepted.
 */
package com.gallera.customer.utils;

/**
 * 快速点击防抖
 */

public class FastClickUtils {
    private static long lastClickTime;

    private static long debounceInterval = 2000;

    // 默认防止快速点击 2000ms
    public static synchronized boolean isFastClick() {

        long currentTimeMillis = System.currentTimeMillis();

        // With the last accepted click at 1000 ms, a click at 2500 ms gives 1500 < 2000 and is
        // rejected, and the window still runs from 1000.
        if (currentTimeMillis - lastClickTime < debounceInterval) {

            return true;

        } else {

            lastClickTime = currentTimeMillis;
            return false;

        }
    }
    /**
     * 防止快速点击
     *
     * @param speed ：间隔时间
     */
    public static boolean isFastClick(int speed) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A difference of zero or less, such as a clock set back, counts as a normal click and
        // resets the timestamp.
        if (0 < timeD && timeD < speed) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
