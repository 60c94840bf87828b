package com.zaldevex.android.manager.view.videopicker.utils;

import android.content.Context;

/**
 * Screen unit conversion for the picker and picture grids.
 */
public class ScreenUtils2 {

    /** dp to whole pixels at the screen's density, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
