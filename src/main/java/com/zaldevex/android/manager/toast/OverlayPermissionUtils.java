package com.zaldevex.android.manager.toast;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may show the floating call windows over other apps.
 */
public class OverlayPermissionUtils {

    /**
     * On Android 6.0 and above the user grants drawing over other apps in Settings; below that the
     * manifest permission is granted at install.
     */
    public static boolean isHasOverlaysPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }
}
