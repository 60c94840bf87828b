package com.gallera.housekeeperrent.bean

/**
 * 预约看房流程
 */
data class LookHouseProcessBean(
    val title: String?,
    val subTitle: String?,
    val Operation_title: String?,
    val selling_point: List<SellPointBean>?,
    val Operation_flow_description: List<OperationBean>?
)
