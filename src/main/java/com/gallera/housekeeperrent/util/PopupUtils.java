/*
 * Shows a PopupWindow just below an anchor view, placing it by explicit coordinates on API 24 and
 * later and with showAsDropDown on older versions.
 */
package com.gallera.housekeeperrent.util;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;

public class PopupUtils {
    public static void showPopWindow(PopupWindow popupWindow, View view, int xOffset, int yOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // Gravity 0 measures x and y from the top-left; y is the anchor's bottom edge in the
            // window plus yOffset.
            popupWindow.showAtLocation(view, 0, xOffset, location[1] + view.getHeight() + yOffset);
            return;
        }
        popupWindow.showAsDropDown(view, xOffset, yOffset);
    }

    public static void showPopWindow(Activity activity, PopupWindow popupWindow, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int y = location[1];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // On API 25 and later, the popup height becomes the screen height minus the anchor's
                // bottom edge.
                popupWindow.setHeight(displayMetrics.heightPixels - y - view.getHeight());
            }
            // Example: anchor top at 300 px, anchor height 100, screen 1920 px tall: the popup is
            // 1520 px high and shown at y 400 with x 0.
            popupWindow.showAtLocation(view, 0, 0, y + view.getHeight());
            return;
        }
        popupWindow.showAsDropDown(view);
    }
}
