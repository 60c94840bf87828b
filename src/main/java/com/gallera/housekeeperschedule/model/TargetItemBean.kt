package com.gallera.housekeeperschedule.model

/**
 * 目标item
 */
data class TargetItemBean(
        val title: String?, // 标题
        val finish: String?, // 完成量
        val finishUnit: String?, // 完成单位
        val total: String?, // 目标量
        val totalUnit: String?, // 总计单位
        val compare: CompareItemBean? // 对比
)
