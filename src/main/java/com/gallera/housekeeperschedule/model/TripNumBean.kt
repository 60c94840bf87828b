/*
 * Holds two nullable integer counts, importantNum and groupNum, with no defaults.
 */
package com.gallera.housekeeperschedule.model

data class TripNumBean(
    val importantNum: Int?,
    val groupNum: Int?,
)
