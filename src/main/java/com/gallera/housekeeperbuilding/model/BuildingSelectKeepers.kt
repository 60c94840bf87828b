/*
 * Holds a nullable list of BuildingKeeper entries in one object.
 */
package com.gallera.housekeeperbuilding.model

data class BuildingSelectKeepers (
        val userList: List<BuildingKeeper>?
)
