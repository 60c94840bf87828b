package com.zaldevex.housekeeperstock.model

/**
 * 提示
 */
data class DescribeHouseTipBean(
        val content: String?,
        val pageCode: String?,
        val tips: String?,
        val title: String?
)
