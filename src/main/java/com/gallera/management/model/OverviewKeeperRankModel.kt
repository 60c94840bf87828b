/*
 * Bundles a FirstTabList, a DynamicAdsorptionTableModel and a title into one immutable value.
 */
package com.gallera.management.model

import com.gallera.commonlib.model.DynamicAdsorptionTableModel

data class OverviewKeeperRankModel(
    val firstTabList: FirstTabList,
    val table: DynamicAdsorptionTableModel,
    val title: String
)
