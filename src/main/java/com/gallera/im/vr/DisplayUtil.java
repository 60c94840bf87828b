/*
 * Reads display width and height in pixels from the window manager and the status bar height from
 * the system dimension resource, then subtracts the second from the first to get the height below
 * the status bar. Conversion from dp to pixels is passed on to the shared density helper.
 */
package com.gallera.im.vr;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zaldevex.commonlib.utils.DensityUtils;

public class DisplayUtil {
    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // With no window manager the metrics are never filled, so a fresh DisplayMetrics gives the
        // caller 0 instead of an exception.
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

    /**
     * 获取手机状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system resource is absent, so the method then reports
        // no status bar.
        if (resourceId > 0) {
            return resources.getDimensionPixelOffset(resourceId);
        }
        return 0;
    }

    /**
     * 获取屏幕高度减去状态栏高度
     */
    public static int getRealHeight(Context context) {
        // For example, a 2340-pixel screen with a 72-pixel status bar gives 2268.
        return getScreenHeight(context) - getStatusBarHeight(context);
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtils.dip2px(context, dpValue);
    }
}
