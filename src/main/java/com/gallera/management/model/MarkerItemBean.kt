/*
 * Holds one marker's text, count and color, all as nullable strings.
 */
package com.gallera.management.model

data class MarkerItemBean(
    val text: String?,
    val count: String?,
    val color: String?
)
