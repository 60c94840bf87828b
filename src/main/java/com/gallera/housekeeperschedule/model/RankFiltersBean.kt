package com.gallera.housekeeperschedule.model

/**
 * 排名筛选
 */
data class RankFiltersBean(
        val title: String?,
        val tip: TipModelBean?,
        val defaultBizType: String?,
        val bizType: List<FilterItemBean>?,
        val defaultTimeType: String?,
        val timeType: List<FilterItemBean>?,
        val show: Int
)
