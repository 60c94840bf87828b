/*
 * Throttles clicks with one shared timestamp: isDoubleClick is true when the last call was 500 ms
 * ago or less. initLastClickTime resets it, so the next call is false.
 */
package com.gallera.housekeeperhire.utils

/**
 * 限制重复点击时间间隔
 */
object DoubleCheckUtil {
    private const val SPACE_TIME = 500
    private var lastClickTime: Long = 0
    fun initLastClickTime() {
        lastClickTime = 0
    }

    /**
     * 是否为重复点击
     *
     * @return true 重复点击，false 非重复点击
     */
    @JvmStatic
    @Synchronized
    fun isDoubleClick(): Boolean {
        // 当前系统时间
        val currentTime: Long = System.currentTimeMillis()
        val isClick: Boolean
        isClick = currentTime - lastClickTime <= SPACE_TIME
        // This runs even on a repeat, so steady 400 ms taps stay rejected.
        lastClickTime = currentTime
        return isClick
    }
}
