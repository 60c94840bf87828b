/*
 * Immutable holder of a role code plus nullable search and reward flags.
 */
package com.zaldevex.housekeeperstock.houseinfo.model

data class HouseManageListSearchBean(
    val roleCode: String?,
    val searchAuth: Boolean?,
    val rewardAuth: Boolean?,
    val searchAuthType: Int?
)
