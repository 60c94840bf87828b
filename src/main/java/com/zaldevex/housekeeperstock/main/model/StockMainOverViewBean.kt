/*
 * Groups an overview title with its core and detailed Detail indicator lists.
 */
package com.zaldevex.housekeeperstock.main.model

data class StockMainOverViewBean(
    /**
     * 详细指标
     */
    val detailList: List<Detail>,
    /**
     * 核心指标
     */
    val primaryList: List<Detail>,
    /**
     * 标题
     */
    val title: String
)
