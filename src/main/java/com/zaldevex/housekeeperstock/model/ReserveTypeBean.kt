/*
 * Pairs a nullable code with a nullable name; equality compares both.
 */
package com.zaldevex.housekeeperstock.model

data class ReserveTypeBean(
    val code: String?,
    val name: String?
)
