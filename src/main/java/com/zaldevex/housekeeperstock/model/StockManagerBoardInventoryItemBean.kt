package com.zaldevex.housekeeperstock.model

/**
 *    desc   : 存量健康度和近期波动数据实体bean
 */
data class StockManagerBoardInventoryItemBean(
    val indexName: String?, //指标名称
    val timeliness: String?, //时效性
    val indexValue: Int, //指标值
    val indexUnit: String?, //指标单位
    val indexExtraData: String?, //额外展示数据
    val indexRouteUrl: String?, //路由地址
)
