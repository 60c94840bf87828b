/*
 * Data holder for a column entry; only hasNewContent is mutable, the rest are fixed.
 */
package com.gallera.home.bean

data class CultureColumn (
    var hasNewContent: Boolean,
    val iconUrl: String,
    val id: Int,
    val jumpUrl: String,
    val detailUrl: String,
    val name: String,
    val styleCode: String
)
