// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.common.AppContextHolder): the application context the SDK was started with.
package com.qihoo.jiasdk.common;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
}
