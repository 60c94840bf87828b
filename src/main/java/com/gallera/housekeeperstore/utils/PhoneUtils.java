/*
 * Reads the device's own line number from TelephonyManager. It returns null when the number is
 * unavailable or the lookup throws.
 */
package com.gallera.housekeeperstore.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtils {

    /**
     * 获取手机号
     */
    public static String getNumber(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String phonenum = null;
        try {
            // Can throw, for example without phone-state permission or when no telephony service
            // exists. The empty catch turns that into a null result.
            phonenum = tm.getLine1Number(); // 获取本机号码
        } catch (Exception e) {
        }
        return phonenum;
    }
}
