package com.zaldevex.housekeeperstock.describehouse.model

/**
 * 描述预览内容
 */
data class NarrateIndexBean(
    // 指标名称
    val indexName: String,
    // 指标值
    val indexValue: String
)
