/*
 * Immutable value made of a flag, a text and a list of strings, compared by value.
 */
package com.zaldevex.housekeeperstock.checkempty.model

data class CheckKeeperBean(
    val popFlag: Boolean,
    val content: String,
    val invNoList: List<String>
)
