package com.zaldevex.commonlib.utils;

import android.app.Application;

/**
 * The application, set by the Application class at start and read by the helpers that need a
 * context (toasts, system services, resources).
 */
public class AppContext {
    public static Application application;
}
