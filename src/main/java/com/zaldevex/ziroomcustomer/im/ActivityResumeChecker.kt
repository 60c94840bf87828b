package com.zaldevex.ziroomcustomer.im

/**
 * 检查当前页面是否resume状态
 *
 */
fun interface ActivityResumeChecker {
    /**
     * 当前页面是否resume状态
     */
    fun hasActivityResumed(): Boolean
}
