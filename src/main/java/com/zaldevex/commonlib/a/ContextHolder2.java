/*
 * Keeps one application Context in a static field, set through setContext.
 */
package com.zaldevex.commonlib.a;

import android.content.Context;

public class ContextHolder2 {

    protected static Context appContext;

    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
