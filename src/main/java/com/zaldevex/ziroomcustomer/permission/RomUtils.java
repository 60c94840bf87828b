package com.zaldevex.ziroomcustomer.permission;

import android.os.Build;

import java.util.Locale;

/**
 * Tells the phone makers whose systems keep the floating-window permission in their own settings
 * (Xiaomi, Huawei/Honor, Meizu, OPPO, vivo, 360), where the app-ops check alone is not enough.
 */
class RomUtils {
    private static final String[] SPECIAL_MANUFACTURERS = {"xiaomi", "huawei", "honor", "meizu", "oppo", "vivo", "qiku", "360"};

    static boolean isDomesticSpecialRom() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String special : SPECIAL_MANUFACTURERS) {
            if (manufacturer.contains(special)) {
                return true;
            }
        }
        return false;
    }
}
