/*
 * Immutable data class holding five nullable strings: name, value, unit, subName and subValue.
 */
package com.gallera.housekeeperbuilding.asc.model

data class AkResblockUnitBean(
    val name: String?,
    val value: String?,
    val unit: String?,
    val subName: String?,
    val subValue: String?
)
