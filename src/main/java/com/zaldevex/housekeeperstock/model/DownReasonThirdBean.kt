/*
 * Pairs a non-null code with a non-null name for one entry.
 */
package com.zaldevex.housekeeperstock.model

data class DownReasonThirdBean(val code: String, val name: String)
