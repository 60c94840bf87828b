/*
 * Immutable holder whose value equality covers all five fields, including the hasNewContent flag.
 */
package com.gallera.home.bean

data class HomeCultureColumnBean(
    val hasNewContent: Boolean,
    val iconUrl: String,
    val id: Int,
    val name: String,
    val styleCode: String,
)
