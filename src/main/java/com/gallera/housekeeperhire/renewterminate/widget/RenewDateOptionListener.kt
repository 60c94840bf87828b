/*
 * Callback for a tap on a date tab, passing the chosen option or null.
 */
package com.gallera.housekeeperhire.renewterminate.widget

import com.gallera.housekeeperhire.model.renewterminate.RenewDateOption

/**
 * 时间tab监听器
 */
interface RenewDateOptionListener {
    fun onDateOptionClick(option: RenewDateOption?)
}
