package com.renrevio.walletsdk.common.widget;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Switches a window's status bar to dark icons (light bar) or back.
 */
public class LightStatusBarCompat {

    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
