package com.gallera.housekeeperrent.bean

/**
 * 出房明细时间的实体列
 **/
data class DateVoBean(
    val dateName: String?, // 时间名称，如1月  周期 等
    val dateCode: String?, // 时间code
    var select: Int?,  // 当前时间是否选中，1选中，其他未选中
)
