/*
 * Holds completion as nullable integer goal and reached amounts; nothing here computes a ratio.
 */
package com.gallera.housekeeperschedule.model

data class ProgressBean(
    /**
     * 目标值
     */
    val goal: Int?,
    /**
     * 达成值
     */
    val reach: Int?
)
