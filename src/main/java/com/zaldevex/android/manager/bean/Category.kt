/*
 * Holds one category's codes and name, a nullable imUrl and a changeable selection flag.
 */
package com.zaldevex.android.manager.bean

/**
 * Generated equals and hashCode include isSelected, so toggling it changes both results.
 */
data class Category(
    val logicCode: String,
    val category: String,
    val categoryCode: String,
    val categoryName: String,
    val imUrl: String?,
    var isSelected: Boolean
)
