package com.gallera.housekeeperschedule.model

/**
 * 团队进度表格
 */
data class TeamScheduleTableItemBean(
        val tableType: String?,  // 表格类型
        val title: String?, // 表格标题
        val route: TeamScheduleTableRouteBean?, // 跳转相关
        val tip: TipModelBean?, // 提示
        var tableColumns: List<TableColumnBean>?, // 表格头部
        var tableDatas: List<List<QueryTeamScheduleStatModel>>? // 行列
)
