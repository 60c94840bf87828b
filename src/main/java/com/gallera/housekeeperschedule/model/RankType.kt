/*
 * A name and value option with a read-only flag marking the default.
 */
package com.gallera.housekeeperschedule.model

data class RankType(
    val defaultFlag: Boolean,
    val name: String,
    val value: String
)
