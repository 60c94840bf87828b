/*
 * Holds one organization's leader, name and its place among rankTotal entries.
 */
package com.gallera.housekeeperschedule.model

data class Rank(
        val orgLeaderName: String,
        val orgLeaderPhoto: String,
        val orgName: String,
        val rankIndex: Int,
        val rankTotal: Int,
        val rankValue: String
)
