/*
 * Pairs a result string with a code string as one immutable value.
 */
package com.zaldevex.housekeeperstock.checkempty.model

data class CheckEmptyConfirmTripBean(
        val result: String,
        val code: String
)
