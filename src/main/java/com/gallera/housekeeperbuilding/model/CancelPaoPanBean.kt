/*
 * Pairs a required reason code and text with an optional, changeable inputReason string.
 */
package com.gallera.housekeeperbuilding.model

data class CancelPaoPanBean (
        val reasonNo: String,
        val reason: String,
        var inputReason: String?
)
