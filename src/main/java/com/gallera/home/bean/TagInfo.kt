/*
 * Pairs a numeric tag id with its tag name.
 */
package com.gallera.home.bean

data class TagInfo(
    val tagId: Int,
    val tagName: String
)
