package com.gallera.housekeeperschedule.model

/**
 * 团队进度表格列表
 */
data class TeamScheduleTableListBean(
        val tables: List<TeamScheduleTableItemBean>? // 表格
)
