/*
 * Declares a callback that reports a filter popup's dismissal by window type.
 */
package com.gallera.housekeeperschedule.views

/**
 * 筛选弹框消失監聽
 */
interface PopWindowDismissListener {
    fun onPopWindowDismiss(windowType: Int)
}
