/*
 * Immutable holder of one column's id, type, name and styleCode, compared by value.
 */
package com.gallera.home.bean

data class HomeColumnPageListBeanItem(
    val columnId: Int,
    val columnType: String,
    val name: String,
    val styleCode: String,
)
