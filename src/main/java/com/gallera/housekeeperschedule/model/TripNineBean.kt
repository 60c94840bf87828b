package com.gallera.housekeeperschedule.model

/**
 * 计算日程九宫格使用的Model
 */
data class TripNineBean(
    val date: String?,
    val dayNumber: Int?,
    var days: List<String>?,
    var weeks: List<String>?,
    var months: List<String>?,
    val currentMonth: Boolean?,
    val today: Boolean?,
)
