/*
 * Holds a title, a rate, and optional link text and target, all nullable.
 */
package com.gallera.housekeeperrent.bean

data class Block(
        val jumpText: String?,
        val jumpUrl: String?,
        val rate: String?,
        val title: String?
)
