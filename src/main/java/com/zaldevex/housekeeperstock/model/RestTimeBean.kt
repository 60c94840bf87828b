/*
 * Holds nullable minimum and maximum Int bounds, with no ordering enforced between them.
 */
package com.zaldevex.housekeeperstock.model

data class RestTimeBean(
    val minValue: Int?,
    val maxValue: Int?
)
