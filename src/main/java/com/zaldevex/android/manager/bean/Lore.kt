/*
 * Holds three strings as one immutable value, compared field by field.
 */
package com.zaldevex.android.manager.bean

data class Lore(
    val loreCode: String,
    val loreTitle: String,
    val routeAddress: String
)
