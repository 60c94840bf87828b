// Stand-in for the Baidu Map SDK (com.baidu.mapapi.SDKInitializer): remembers the application context.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.vi.VIContext;

public class SDKInitializer {
    public static void initialize(Context context) {
        VIContext.init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
