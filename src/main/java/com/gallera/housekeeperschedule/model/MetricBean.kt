/*
 * Holds one metric as a nullable key and a value kept as a string.
 */
package com.gallera.housekeeperschedule.model

data class MetricBean (
    /**
     * 指标key
     */
    val key: String?,
    /**
     * 指标值
     */
    val value: String?
)
