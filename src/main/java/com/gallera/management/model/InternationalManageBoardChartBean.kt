/*
 * Wraps exactly one non-null ChartTrendModel.ChartBean as its only field.
 */
package com.gallera.management.model

data class InternationalManageBoardChartBean(
    val chart: ChartTrendModel.ChartBean,
)
