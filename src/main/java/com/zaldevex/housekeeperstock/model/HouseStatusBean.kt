/*
 * Status filter holding multi-selected reservation types and one date choice.
 */
package com.zaldevex.housekeeperstock.model

data class HouseStatusBean(
    // 预定状态多选
    val statusSelect: List<ReserveTypeBean>?,
    // 日期选择
    val dateSelect: HouseStatusTimeBean?
)
