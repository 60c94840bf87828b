/*
 * Wraps a nullable list of group member items; ScheduleFragmentView.obtainGroupData receives it,
 * itself nullable.
 */
package com.gallera.housekeeperschedule.model

data class GroupDataBean (
    /**
     * 团队成员列表
     */
    val list: List<GroupDataItemBean>?
)
