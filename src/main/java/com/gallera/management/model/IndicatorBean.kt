/*
 * Pairs atom and compare indicator data beans, either of which may be null.
 */
package com.gallera.management.model

data class IndicatorBean(
    val atomIndicatorData: AtomIndicatorDataBean?,
    val compareIndicatorData: CompareIndicatorDataBean?
)
