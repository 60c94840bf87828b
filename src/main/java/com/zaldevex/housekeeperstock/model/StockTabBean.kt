/*
 * Mutable holder for one index's name, value, unit, extra data and route, all nullable.
 */
package com.zaldevex.housekeeperstock.model

class StockTabBean {
    var indexName: String? = null // 指标名称
    var indexValue: String? = null // 指标值
    var indexUnit: String? = null // 指标单位
    var indexExtraData: String? = null // 额外展示数据
    var indexRouteUrl: String? = null // 跳转地址
}
