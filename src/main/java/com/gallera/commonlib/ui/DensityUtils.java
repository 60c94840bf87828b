package com.gallera.commonlib.ui;

import android.content.Context;

import com.gallera.commonlib.utils.StatusBarUtil;

/**
 * Screen sizes for layouts of the common library.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        return com.zaldevex.commonlib.utils.DensityUtils.dip2px(context, dpValue);
    }

    public static int getScreenHeight(Context context) {
        return com.zaldevex.commonlib.utils.DensityUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
