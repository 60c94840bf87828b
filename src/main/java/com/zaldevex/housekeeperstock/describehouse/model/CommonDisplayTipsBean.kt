/*
 * Holds tip text, title and content, each of which may be null.
 */
package com.zaldevex.housekeeperstock.describehouse.model

data class CommonDisplayTipsBean(
    val tips: String?,
    val title: String?,
    val content: String?
)
