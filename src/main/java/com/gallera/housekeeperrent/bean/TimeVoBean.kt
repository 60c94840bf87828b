package com.gallera.housekeeperrent.bean

/**
 * 用于记录选择日期时间的bean
 */
data class TimeVoBean(
    val time: String?,
    val timeCode: String?,
    var select: Int?,
    val canSelect: Int?
)
