package com.zaldevex.housekeeperstock.describehouse.model

/**
 * 描述进度
 *
 * @param completed 已完成
 * @param targetCount 月度目标次数
 * @param currentCount 当前描述次数
 */
data class NarrateCurrentProgressBean(
    val currentCount: Int,
    val targetCount: Int,
    val completed: Int
)
