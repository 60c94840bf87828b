/*
 * Carries a nullable moduleCode and moduleName pair, compared by value.
 */
package com.zaldevex.housekeeperstock.model

data class StockManagerBoardAroundModelItemBean(
    val moduleCode: String?,
    val moduleName: String?
)
