// Stand-in for the MegLive SDK (com.megvii.meglive_sdk.utils.PrefsUtils): the SDK's shared preferences.
package com.megvii.meglive_sdk.utils;

import android.content.Context;

public final class PrefsUtils {
    public static void putString(Context context, String key, String value) {
        if (context == null) return;
        context.getSharedPreferences("megvii_liveness", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
