package com.gallera.commonlib.utils;

import android.content.Context;

/**
 * Dialling shortcuts of the common library; both open the dialler with the number filled in.
 */
public class PhoneUtils {

    public static void callPhone(Context context, String phone) {
        com.jaltero.baselibrary.utils.PhoneUtils.callPhone(context, phone);
    }

    /** Like callPhone, but an empty number only shows a toast. */
    public static void callContactsPhone(Context context, String phone) {
        ViewHelper.callContactsPhone(context, phone);
    }
}
