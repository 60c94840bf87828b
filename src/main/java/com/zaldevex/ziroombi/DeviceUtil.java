package com.zaldevex.ziroombi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * Device values that the BI records carry: the Android id, the CPU ABI, the mobile network codes
 * and unique event ids.
 */
public class DeviceUtil {

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        if (ContextHolder.sContext == null) {
            return "";
        }
        String id = Settings.Secure.getString(ContextHolder.sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * A new unique id for one event of the given log type (1 crash, 2 performance, 3 launch): the
     * type, then a random UUID without dashes.
     */
    public static String getLogId(int type) {
        return type + UUID.randomUUID().toString().replace("-", "");
    }

    /** The primary CPU ABI (e.g. arm64-v8a). */
    public static String getCpu() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }

    /** Mobile country code of the current network, "" when there is none. */
    public static String getMcc(Context context) {
        String operator = networkOperator(context);
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** Mobile network code of the current network, "" when there is none. */
    public static String getMnc(Context context) {
        String operator = networkOperator(context);
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    private static String networkOperator(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperator();
        return operator == null ? "" : operator;
    }
}
