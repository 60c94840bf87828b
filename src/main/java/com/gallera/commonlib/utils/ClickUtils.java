package com.gallera.commonlib.utils;

/**
 * 防重复点击：间隔内的再次点击视为快速点击
 */
public class ClickUtils {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;
    private static int lastClickId;

    /**
     * 距上次点击不足间隔时返回true（该次点击不计入）
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 同一个控件（id）在间隔内再次点击时返回true；点了别的控件不算
     */
    public static synchronized boolean isFastDoubleClick(int viewId) {
        return isFastDoubleClick(viewId, MIN_CLICK_INTERVAL);
    }

    /**
     * 同一个控件（id）在 interval 毫秒内再次点击时返回true
     */
    public static synchronized boolean isFastDoubleClick(int viewId, long interval) {
        long time = System.currentTimeMillis();
        if (viewId == lastClickId && time - lastClickTime < interval) {
            return true;
        }
        lastClickTime = time;
        lastClickId = viewId;
        return false;
    }
}
