package com.zaldevex.housekeeperstock.describehouse.model

/**
 * 下一个用于描述的房源
 *
 * @param nextInvNo 下一个房源编号
 * @param nextNarrateNo 下一个描述编号
 */
data class NarrateFollowBean(
    val nextNarrateNo: String?,
    val nextInvNo: Int
)
