/*
 * Holds a viewing tip: its text and colour, with invNo and canWatch.
 */
package com.gallera.housekeeperrent.bean

/**
 * All four fields are nullable, so readers must handle null.
 */
data class LookHouseTipBean(
    val invNo: String?,
    val canWatch: String?,
    val tips: String?,
    val tipsColor: String?
)
