package com.gallera.im.vr;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Overlay permission check for the floating VR call window.
 */
public class RomUtils {

    /**
     * Whether the app may draw over other apps; below Android 6 the permission is granted at
     * install time.
     */
    public static boolean checkFloatWindowPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }
}
