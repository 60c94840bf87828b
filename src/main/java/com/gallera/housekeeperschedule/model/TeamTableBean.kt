package com.gallera.housekeeperschedule.model

/**
 * 团队表格
 */
data class TeamTableBean(
        val tableColumns: List<TableColumnBean>?, // 表格头部
        val tableDatas: List<List<QueryTeamScheduleStatModel>>? // 行列
)
