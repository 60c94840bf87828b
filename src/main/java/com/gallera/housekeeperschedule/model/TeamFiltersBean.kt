/*
 * Holds business-type and time-period filter options with their defaults, and resolves the default
 * time period's display name.
 */
package com.gallera.housekeeperschedule.model

/**
 * 筛选
 */
data class TeamFiltersBean(
        val bizType: List<FilterItemBean>?, // 业务类型列表
        val defaultBizType: String?, // 默认业务
        val timeType: List<FilterItemBean>?, // 时间段
        val defaultTimeType: String? // 默认时间段
) {
    // 默认时间段展示的名称
    val defaultTimeName: String?
        get() {
            timeType?.forEach {
                // The first option whose value matches wins, so later duplicates are ignored.
                if (defaultTimeType == it.value) {
                    return it.name
                }
            }
            // Null if timeType is null, empty or has no match.
            return null
        }
}
