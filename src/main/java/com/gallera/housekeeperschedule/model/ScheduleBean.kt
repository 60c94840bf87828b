package com.gallera.housekeeperschedule.model

/**
 * Every field is nullable, including timeOutDays kept as a String, so readers must handle absent
 * values.
 */
data class ScheduleBean(
    val title:String?,//任务描述
    val zeroLevelName:String?,//类型名称
    val zeroLevelCode:String?,//类型编码
    val oneLevelCode:String?,//大类编码
    val oneLevelName:String?,//大类名称
    val twoLevelCode:String?,//小类编码
    val twoLevelName:String?,//小类名称
    val what:String?,//任务标题
    val todoDesc:String?,//任务描述
    val timeOutDays:String?,//剩余时间
    val todoOrderCode:String?,//待办编码
    val state:String?,//状态
    val stateCode:String?,//所属状态
    val showUrge:Boolean?//是否显示催一催
)
