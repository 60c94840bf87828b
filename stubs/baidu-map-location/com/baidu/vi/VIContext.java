// Stand-in for the Baidu Map SDK (com.baidu.vi.VIContext): the context the SDK was started with.
package com.baidu.vi;

import android.content.Context;

public class VIContext {
    private static Context sContext;

    public static void init(Context context) { sContext = context; }

    public static Context getContext() { return sContext; }
}
