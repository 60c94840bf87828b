/*
 * One schedule table row that can nest child rows; childs, itemLevel and itemState are outside
 * equals and copy.
 */
package com.gallera.housekeeperschedule.model

/**
 *
 * @desc 管家绩效和任务详情内容实体类
 */
data class QueryTeamScheduleItemBean(
        val code: String?,
        val name: String?,
        val canClick: Boolean?,
        var data: List<String>? //表格显示的内容
) {
    var childs: List<QueryTeamScheduleItemBean>? = null
    var itemLevel: Int = 0 //在图中所属的层级
    var itemState: Int = 0
}
