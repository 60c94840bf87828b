/*
 * Immutable pair of a nullable integer type and nullable text content.
 */
package com.zaldevex.housekeeperstock.houseinfo.model

data class StockSearchHistoryBean(
    val type: Int?,
    val content: String?
)
