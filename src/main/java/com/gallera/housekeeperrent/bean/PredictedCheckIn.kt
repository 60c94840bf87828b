/*
 * Holds read-only check-in figures: cityAvgRate and rate are required strings, and every other
 * field may be null.
 */
package com.gallera.housekeeperrent.bean

data class PredictedCheckIn(
        val cityAvgRate: String,
        val cityAvgRateDesc: String?,
        val num: String?,
        val numDesc: String?,
        val rate: String,
        val rateDesc: String?,
        val tip: String?,
        val routeAndParam: String?,
        val selectPageValue: String?
)
