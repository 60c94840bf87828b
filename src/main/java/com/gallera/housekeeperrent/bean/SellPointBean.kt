/*
 * Pairs a title with a description, and either one may be null.
 */
package com.gallera.housekeeperrent.bean

data class SellPointBean(
    val title: String?,
    val description: String?
)
