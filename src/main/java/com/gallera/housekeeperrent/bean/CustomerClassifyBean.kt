/*
 * Groups three Level values, check-in overtime and prediction data, and an optional tip. Every
 * field may be null.
 */
package com.gallera.housekeeperrent.bean

data class CustomerClassifyBean(
    val alevel: Level?,
    val blevel: Level?,
    val clevel: Level?,
    val checkInTimeOver: CheckInTimeOver?,
    val predictedCheckIn: PredictedCheckIn?,
    val objectiveTip: String?,
)
