/*
 * Immutable pair of a non-null integer search type and its name.
 */
package com.zaldevex.housekeeperstock.houseinfo.model

data class StockSearchTypeBean(
    val searchType: Int,
    val searchName: String
)
