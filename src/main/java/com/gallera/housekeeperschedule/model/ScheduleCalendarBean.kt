package com.gallera.housekeeperschedule.model

/**
 * Equality and hashCode include the mutable lists, so editing a list afterwards changes both.
 */
data class ScheduleCalendarBean(
     val dayNumber:Int?,//排序号
    val date:String?,//日期
    val days:MutableList<String>?,//星期
    val weeks:MutableList<String>?,//几号
    val months:MutableList<String>?,//几月

    val today: Boolean?,//是否是今天
    val currentMonth: Boolean?,//是否是本月
)
