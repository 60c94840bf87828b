package com.zaldevex.commonui.feedback.refresh.util;

import android.content.res.Resources;

/**
 * dp to px against the system display metrics.
 */
public class DensityUtil {

    /** dp to px, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
