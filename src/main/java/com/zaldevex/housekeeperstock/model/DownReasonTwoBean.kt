/*
 * Pairs a selected name with a mutable list of option beans.
 */
package com.zaldevex.housekeeperstock.model

data class DownReasonTwoBean (
        val options: MutableList<DownReasonThirdBean>,
        val selectName: String
)
