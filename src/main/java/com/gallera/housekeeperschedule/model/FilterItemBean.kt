/*
 * Immutable name and value pair, both nullable.
 */
package com.gallera.housekeeperschedule.model

data class FilterItemBean (
    /**
     * 名字
     */
    val name: String?,

    /**
     * 值
     */
    val value: String?
)
