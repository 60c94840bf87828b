/*
 * Throttles repeated clicks across the whole app by comparing the current time with one shared
 * static timestamp. Both overloads read and update that timestamp, so a call to either one affects
 * the next check by the other.
 */
package com.gallera.housekeeperhire.utils;

public class FastClickUtils {
    private static long    lastClickTime;
    //默认2秒内不能重复点击
    private static long fastClickIntervalMs = 2 * 1000;

    /**
     *  默认2秒内不能重复点击
     *
     * @return 如果是高频操作则返回true
     */
    public synchronized static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        // A blocked call leaves lastClickTime unchanged, so the window counts from the last
        // accepted click. The first call measures from zero and returns false.
        if (timeInterval < fastClickIntervalMs) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 自定义频率点击
     *
     * @param fastClickIntervalMs 单位毫秒
     * @return 如果是高频操作则返回true
     */
    public static boolean isFastClick(int fastClickIntervalMs) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        // An interval of zero or less, such as two calls in the same millisecond, is not treated
        // as fast here and resets the timestamp.
        if (0 < timeInterval && timeInterval < fastClickIntervalMs) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
