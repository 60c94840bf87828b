/*
 * Sets up one-key login at app start by passing the Application and a debug flag, read from the
 * app's own manifest flags, to JVerifyHelper.init.
 */
package com.zaldevex.lib.login.main;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.zaldevex.onekeylogin.JVerifyHelper;

/**
 * Keylogin init
 */

public class KeyLoginInitializer {

    public static void initkeyLogin(Application application) {
        initJVerify(application);
    }

    private static void initJVerify(Application application) {
        boolean isDebug = isDebuggable(application);
        JVerifyHelper.init(application,isDebug);
    }

    private static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            // FLAG_DEBUGGABLE is one bit, so any nonzero AND result means the app is marked
            // debuggable.
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            // If reading the flags throws, the default false stays, and init runs in non-debug
            // mode.
            e.printStackTrace();
        }
        return debuggable;
    }
}
