package com.zaldevex.ziroombi;

import android.content.Context;

/**
 * The application context of the BI module, set when the module is initialised and read by its
 * uploaders, tasks and device helpers.
 */
public class ContextHolder {
    public static Context sContext;
}
