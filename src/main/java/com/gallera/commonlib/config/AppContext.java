package com.gallera.commonlib.config;

import android.content.Context;

/**
 * What the common library needs to know of the logged-in user and the app: set once after login
 * (setZOParams) and read by its requests and pages. isDebug switches on the request logs.
 */
public class AppContext {
    public static Context context;
    public static boolean isDebug;
    /** The user's job title (the steward type the login gave). */
    public static String stewardType;
    public static String agentName;
    public static String userAccount;
    public static String cityCode;
    public static String regionName;
    public static String regionCode;

    /** Stores the logged-in user's parameters and the debug switch; keeps the application context. */
    public static void setZOParams(Context context, String stewardType, String agentName, String userAccount,
                                   String cityCode, String regionName, String regionCode, boolean isDebug) {
        AppContext.context = context == null ? null : context.getApplicationContext();
        AppContext.stewardType = stewardType;
        AppContext.agentName = agentName;
        AppContext.userAccount = userAccount;
        AppContext.cityCode = cityCode;
        AppContext.regionName = regionName;
        AppContext.regionCode = regionCode;
        AppContext.isDebug = isDebug;
    }
}
