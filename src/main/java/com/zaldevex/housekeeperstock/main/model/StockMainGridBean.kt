/*
 * Holds one link's display name, code and URL, all non-null.
 */
package com.zaldevex.housekeeperstock.main.model

data class StockMainGridBean(
    val linkName:String,
    val linkCode:String,
    val linkUrl:String
)
