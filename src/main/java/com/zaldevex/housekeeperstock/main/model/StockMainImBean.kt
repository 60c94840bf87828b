/*
 * Wraps a single nullable count and has no other fields or behaviour.
 */
package com.zaldevex.housekeeperstock.main.model

data class StockMainImBean(
    val count:Int?
)
