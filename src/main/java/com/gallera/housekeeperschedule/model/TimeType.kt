/*
 * Groups a name, a value and a default flag, all non-null; data-class equality compares all three.
 */
package com.gallera.housekeeperschedule.model

data class TimeType(
    val defaultFlag: Boolean,
    val name: String,
    val value: String
)
