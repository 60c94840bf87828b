package com.zaldevex.housekeeperstock.houseinfo.model

/**
 * 顶部快捷筛选（如 急撮新）
 */
data class HouseManageFastSelectBean (
        val count: Int?, // 数量
        val selectCode: String?, // 对应编号
        val selectName: String? // 对应名称
)
