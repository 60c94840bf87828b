package com.gallera.housekeeperschedule.model

/**
 * 团队进度表格 - 跳转
 */
data class TeamScheduleTableRouteBean(
        val text: String?, // 文案
        val url: String?,  // 页面链接
        val title: String?  // 标题
)
