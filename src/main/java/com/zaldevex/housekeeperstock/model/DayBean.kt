/*
 * Holds a nullable integer range given by a minimum and a maximum value.
 */
package com.zaldevex.housekeeperstock.model

data class DayBean(
    val minValue: Int?,
    val maxValue: Int?
)
