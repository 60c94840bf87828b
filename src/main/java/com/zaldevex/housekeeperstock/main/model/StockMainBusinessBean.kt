package com.zaldevex.housekeeperstock.main.model

/**
 * @ClassName StockMainBusinessBean
 * @Description 业务看板
 */
data class StockMainBusinessBean(
    val indexList: MutableList<Index?>?,
    val routeTitle: String?,
    val routeUrl: String?,
    val trusteeshipList: MutableList<Trusteeship>?
)
