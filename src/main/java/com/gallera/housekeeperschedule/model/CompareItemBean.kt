/*
 * Immutable holder pairing a text prefix with a change marker and a color flag, all nullable.
 */
package com.gallera.housekeeperschedule.model

data class CompareItemBean (
    /**
     * 描述
     */
    val prefix: String?,

    /**
     * 上升或下降
     */
    val change: String?,

    /**
     * 颜色标志
     */
    val color: String?
)
