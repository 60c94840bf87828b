package com.gallera.housekeeperschedule.model

/**
 *
 * @desc 管家绩效和任务详情
 */
data class QueryTeamScheduleDetailBean(
        var titleData: List<TableColumnBean>?,
        var tableData: List<QueryTeamScheduleItemBean>?
)
