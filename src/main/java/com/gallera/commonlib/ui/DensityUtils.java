package com.gallera.commonlib.ui;

import android.content.Context;

import com.gallera.commonlib.utils.StatusBarUtil;

/**
 * Screen sizes for layouts of the common library.
 */
public class DensityUtils {

    /**
     * The screen's density: callers pass a screen still being constructed (a field initializer),
     * whose resources aren't there yet.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return com.zaldevex.commonlib.utils.DensityUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
