package com.gallera.housekeeperschedule.model

/**
 * 团队超时日程提醒: show 为 false 时不提示, tipText 为提示文案, routeUrl 为点击跳转地址
 */
data class QueryTeamTimeOutScheduleCountModel(
    val show: Boolean,
    val tipText: String?,
    val routeUrl: String?
)
