/*
 * Holds one organization entry's text, view and type codes, and clickability flag.
 */
package com.zaldevex.housekeeperstock.main.model

data class StockMainOrganizationBean(
    val text: String?,
    val viewType: Int?,
    val viewCode: String?,
    /**
     * true可以点击
     * false不可以点击
     */
    val canClick: Boolean?,
    val orgType: Int?,
    val businessType: Int?,
)
