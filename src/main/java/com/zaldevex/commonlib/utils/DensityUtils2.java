package com.zaldevex.commonlib.utils;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

/**
 * Screen and device values read through the application context (AppContext), for callers
 * without a context of their own.
 */
public class DensityUtils2 {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return AppContext.application.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return AppContext.application.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the status bar in px, 0 when the system names none. */
    public static int getStatusHeight() {
        Resources resources = AppContext.application.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Android 10 (Q) or newer. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static String getPackageName() {
        return AppContext.application.getPackageName();
    }

    public static String getVersion() {
        return DensityUtils.getVersion();
    }

    /** The device's Android id (the app asks for no phone permission). */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(AppContext.application.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI cannot be read without the phone permission: the device id stands for it. */
    public static String getIMEI() {
        return getDeviceId();
    }
}
