package com.gallera.housekeepermeeting.util;

import android.content.Context;

/**
 * The status bar's height, which the guide overlay keeps clear of.
 */
public class DemotionDetailsPresenter {

    /** The framework's status_bar_height in pixels, or 0 where it has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
