/*
 * Own rank: leader name and photo, org name, index out of total, and value as text.
 */
package com.gallera.housekeeperschedule.model

data class SelfRank(
    val orgLeaderName: String,
    val orgLeaderPhoto: String,
    val orgName: String,
    val rankIndex: Int,
    val rankTotal: Int,
    val rankValue: String
)
