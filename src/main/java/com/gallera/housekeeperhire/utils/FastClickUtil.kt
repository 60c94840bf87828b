/*
 * Click throttle: isFastClick is true when under 1000 ms passed since the previous call, and every
 * call, rejected or not, resets the timestamp.
 */
package com.gallera.housekeeperhire.utils

class FastClickUtil {
    companion object {
        private var lastClickTime: Long = 0
        private const val MIN_CLICK_DELAY_TIME = 1000

        fun isFastClick(): Boolean {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
                flag = true
            }
            lastClickTime = curClickTime
            return flag;
        }
    }
}
