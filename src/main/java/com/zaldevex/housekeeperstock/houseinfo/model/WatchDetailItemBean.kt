/*
 * Immutable holder of five nullable strings, including isUserGroup stored as text.
 */
package com.zaldevex.housekeeperstock.houseinfo.model

data class WatchDetailItemBean(
    val detail: String?,
    val organization: String?,
    val keepId: String?,
    val cuid: String?,
    val isUserGroup: String?
)
