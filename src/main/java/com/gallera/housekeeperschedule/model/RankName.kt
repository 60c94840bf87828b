/*
 * Describes one rank-name option; defaultFlag is a var, so it can be changed in place.
 */
package com.gallera.housekeeperschedule.model

data class RankName(
    val bizType: String,
    val cityCode: String,
    var defaultFlag: Boolean,
    val orgType: String,
    val rankName: String,
    val businessType: String
)
