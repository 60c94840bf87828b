package com.zaldevex.housekeeperstock.main.model

/**
 * @ClassName StockMainHoldCountBean
 * @Description 待持有量
 */
data class StockMainHoldCountBean(
    val title:String,
    val thousandsCount:String,
    val routeUrl:String
)
