/*
 * Flat text and value pair, with no children, route or click flag.
 */
package com.norrilio.model.bbb

data class TopData(
    val text: String,
    val value: String
)
