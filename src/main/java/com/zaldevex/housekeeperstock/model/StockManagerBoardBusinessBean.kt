/*
 * Groups board summary fields: timeliness, a route title and URL, tips, waitRentCheckInRate
 * figures with compare type and colour, rank fields beside rankTotalCount, and indexList.
 */
package com.zaldevex.housekeeperstock.model

import com.gallera.commonlib.model.TipsModel

/**
 * Only waitRentCheckInRateValue, waitRentCheckInRank and rankTotalCount are non-null.
 */
data class StockManagerBoardBusinessBean(
    val timeliness: String?,

    val routeTitle: String?,
    val routeUrl: String?,

    val tipTitle: String?,
    val tipList: List<TipsModel>?,

    val waitRentCheckInRate: String?,

    val waitRentCheckInRateValue: Int,

    val waitRentCheckInCompareRate: String?,
    val waitRentCheckInRateCompareType: String?,
    val waitRentCheckInRateCompareColour: String?,

    val waitRentCheckInRank: Int,
    val rankTotalCount: Int,
    val rankCompareRate: String?,
    val rankCompareType: String?,
    val rankCompareColour: String?,

    val indexList: List<StockManagerBoardInventoryItemBean>?
)
