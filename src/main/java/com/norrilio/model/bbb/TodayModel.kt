/*
 * Immutable, non-null counterpart of TodayTableModel, built on this package's Table and TopData
 * types.
 */
package com.norrilio.model.bbb

data class TodayModel(
    val table: Table,
    val title: String,
    val topData: List<TopData>,
    val updateTime: String
)
