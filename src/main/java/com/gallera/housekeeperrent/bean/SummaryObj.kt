/*
 * All three fields, including the Intent list, may be null.
 */
package com.gallera.housekeeperrent.bean

data class SummaryObj(
    val intents: List<Intent>?,
    val label: String?,
    val name: String?
)
