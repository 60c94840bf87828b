package com.gallera.housekeeperschedule.model

/**
 * 排名实体类
 */
data class RankInfoBean(
        val place: String?,
        val rank: String?,
        val content: String?, //内容展示
        val value: String?,
        val route: String?
)
