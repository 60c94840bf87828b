package com.gallera.housekeeperschedule.model

/**
 * tab选项
 */
data class TabItemBean(
        val name: String?, // 名称
        val type: Int // 类型
)
