package com.renrevio.walletsdk.common.utils;

import android.os.Build;

/**
 * Device maker checks.
 */
public class BKWalletOSUtils {

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
