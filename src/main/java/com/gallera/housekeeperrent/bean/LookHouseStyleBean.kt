package com.gallera.housekeeperrent.bean

/**
 * 预约看房 看房方式
 */
data class LookHouseStyleBean(
    val modeName: String?,
    val modeCode: String?,
    val canWatch: String?,
    val tips: String?,
    val tipsColor: String?,
    val title: String?,
    val content: String?,
    val moreText: String?,
    val moreUrl: String?,
    val dateTitle: String?,
    var date: List<DateVoBean>?,
    var time: List<TimeVoBean>?,
    val select: Int?,
    var processBean: LookHouseProcessBean?
)
