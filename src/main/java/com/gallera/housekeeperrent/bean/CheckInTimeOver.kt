/*
 * Carries own, overall and city-average rates with their descriptions and a route string. Only
 * allRate, cityAvgRate, rate, rateDesc and routeAndParam are non-null.
 */
package com.gallera.housekeeperrent.bean

data class CheckInTimeOver(
        val allRate: String,
        val allRateDesc: String?,
        val cityAvgRate: String,
        val cityAvgRateDesc: String?,
        val num: String?,
        val numDesc: String?,
        val rate: String,
        val rateDesc: String,
        val routeAndParam: String,
        val selectPageValue: String?
)
