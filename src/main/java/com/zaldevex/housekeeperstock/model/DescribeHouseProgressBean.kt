package com.zaldevex.housekeeperstock.model

/**
 * 进度
 */
data class DescribeHouseProgressBean(
        val currentCount: Int?,
        val completed: Int?,
        val targetCount: Int?
)
