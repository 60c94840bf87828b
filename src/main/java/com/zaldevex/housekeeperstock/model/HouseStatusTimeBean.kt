/*
 * Date option for status filtering: a code plus its display title.
 */
package com.zaldevex.housekeeperstock.model

data class HouseStatusTimeBean(
    val code: String?,
    val title: String?
)
