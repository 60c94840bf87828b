package com.zaldevex.commonlib.utils;

import android.widget.Toast;

/**
 * Shows short toasts through the application context. A new toast replaces the one still showing.
 */
public class ToastHelper {
    private static Toast sToast;

    public static void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        showToast(AppContext.application.getString(resId));
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void showToast(String message, int duration) {
        cancel();
        sToast = Toast.makeText(AppContext.application, message, duration);
        sToast.show();
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
