/*
 * Holds a text label, a value and a second value, all nullable strings.
 */
package com.gallera.management.model

data class K5HumanResourceItemBean(
    val text: String?,
    val value: String?,
    val secondValue: String?
)
