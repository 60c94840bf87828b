/*
 * Filter group with a code, title, type and a mutable option list.
 */
package com.zaldevex.housekeeperstock.model

data class HouseManageSelectBean(
    val code: String?,
    val item: MutableList<Option>?,
    val title: String?,
    val type: String?
)
