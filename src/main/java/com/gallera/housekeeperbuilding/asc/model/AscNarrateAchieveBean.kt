/*
 * Groups a nullable list of AkResblockUnitBean entries under a dataDate and akType.
 */
package com.gallera.housekeeperbuilding.asc.model

data class AscNarrateAchieveBean(
    val dataDate: String?,
    val akType: String?,
    val akResblockUnit: List<AkResblockUnitBean>?
)
