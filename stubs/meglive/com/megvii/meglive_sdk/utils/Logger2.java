// Stand-in for the MegLive SDK (com.megvii.meglive_sdk.utils.Logger2): writes to the Android log.
package com.megvii.meglive_sdk.utils;

import android.util.Log;

public final class Logger2 {
    public static void log(String msg) {
        Log.d("MegLive", String.valueOf(msg));
    }
}
