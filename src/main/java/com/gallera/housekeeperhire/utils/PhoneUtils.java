/*
 * Reads the device's line-one phone number from the telephony service and returns null when that
 * call throws, for example without the needed phone permission.
 */
package com.gallera.housekeeperhire.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtils {
    /**
     * 获取手机号
     */
    public static String getNumber(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = null;
        try {
            number = telephonyManager.getLine1Number();
        } catch (Exception e) {
            number = null;
        }
        return number;
    }
}
