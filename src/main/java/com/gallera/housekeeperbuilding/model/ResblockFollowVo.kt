package com.gallera.housekeeperbuilding.model

/**
 * 需要展示的楼盘跟进信息
 * @param orderId 跟进订单id
 * @param resblockId 楼盘id
 * @param resblockName 楼盘名称
 * @param marketLevelName 行情等级名称
 * @param ratingLevelName 资源评级名称
 * @param narrateCnt 问房情次数
 * @param narrateName 问房情说明
 * @param narrateDays 问房情天数
 */
data class ResblockFollowVo(
    val orderId: Long?,
    val resblockId: Long?,
    val resblockName: String?,
    val marketLevelName: String?,
    val ratingLevelName: String?,
    val narrateCnt: Int?,
    val narrateName: String?,
    val narrateDays: Int?,
)
