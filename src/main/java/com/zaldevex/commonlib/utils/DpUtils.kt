package com.zaldevex.commonlib.utils

import android.content.res.Resources

/**
 * dp to px by the system's display density, for code that has no context at hand.
 */
object DpUtils {
    @JvmStatic
    fun getDp(dpValue: Int): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
