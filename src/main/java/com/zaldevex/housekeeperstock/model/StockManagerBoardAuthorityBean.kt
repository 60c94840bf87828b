/*
 * Pairs a nullable routeUrl with boardAuthority, which defaults to false when omitted.
 */
package com.zaldevex.housekeeperstock.model

data class StockManagerBoardAuthorityBean(
    val routeUrl: String?,
    val boardAuthority: Boolean = false
)
