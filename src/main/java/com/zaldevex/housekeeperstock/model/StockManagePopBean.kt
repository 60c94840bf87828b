package com.zaldevex.housekeeperstock.model

/**
 * 通用选项弹窗的实体类
 */
data class StockManagePopBean(
    val data: String?,
    val isHasNextLevel: Boolean?
)
