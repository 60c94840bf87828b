package com.gallera.housekeeperschedule.model

/**
 * 表格头部
 */
data class TableColumnBean(
        val text: String?, // 字段
        val tableColumns: List<TableColumnBean>? // 子列
)
