/*
 * Declares the callbacks a schedule filter host implements: one per filter popup dismissal, a list
 * refresh, and a request for organization entries at a column.
 */
package com.gallera.housekeeperschedule.views

import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean

/**
 * 刷新日程
 */
interface ScheduleFilterCallback {

    fun onTimeOverWindowDismiss()

    fun onStatusWindowDismiss()

    fun onTypeWindowDismiss()

    fun onOrganizationWindowDismiss()

    fun onRoleWindowDismiss()

    fun refreshList()

    fun requestOrganizationBeanList(column: Int, parentBean: ScheduleCategoryAndStateBean?, isInit: Boolean, index: Int?)
}
