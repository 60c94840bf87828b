/*
 * Groups a title and update time with one left indicator plus right and bottom indicator lists,
 * all nullable.
 */
package com.gallera.management.model

data class DeepDiveCoreDataBean(
    val title: String?,
    val updateTime: String?,
    val leftIndicator: IndicatorBean?,
    val rightIndicatorList: MutableList<IndicatorBean>?,
    val bottomIndicatorList: MutableList<IndicatorBean>?
)
