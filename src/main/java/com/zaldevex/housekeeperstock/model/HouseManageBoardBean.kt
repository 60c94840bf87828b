/*
 * Holds a board's titles, its route string and an optional mutable list of detail entries.
 */
package com.zaldevex.housekeeperstock.model

data class HouseManageBoardBean (
        val title: String?,
        val subTitle: String?,
        val routeUrl: String?,
        val detail: MutableList<HouseManageBoardDetail>?
)
