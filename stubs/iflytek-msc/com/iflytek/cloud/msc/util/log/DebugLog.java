// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.msc.util.log.DebugLog): writes to the Android log.
package com.iflytek.cloud.msc.util.log;

import android.util.Log;

public final class DebugLog {
    public static void LogD(String msg) {
        Log.d("MSC", String.valueOf(msg));
    }
}
