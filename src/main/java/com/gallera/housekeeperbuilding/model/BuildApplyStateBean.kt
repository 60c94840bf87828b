/*
 * Holds one status entry with its display name, numeric type and count.
 */
package com.gallera.housekeeperbuilding.model

class BuildApplyStateBean(
        val statusCount: Int?,
        val statusName: String?,
        val statusType: Int?
)
