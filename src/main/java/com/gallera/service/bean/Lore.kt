/*
 * Holds three immutable strings for one Lore entry: code, title and route address.
 */
package com.gallera.service.bean

data class Lore(
    val loreCode: String,
    val loreTitle: String,
    val routeAddress: String
)
