package com.renrevio.walletsdk.common.utils;

import android.content.Context;

/**
 * Reads the values the cashier keeps in its own preferences file, such as WX_APP_ID.
 */
public class BKLFTSPUtils {
    private static final String SP_NAME = "bklft_sp";

    public static String getStringBySPKey(Context context, String key) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putStringBySPKey(Context context, String key, String value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
