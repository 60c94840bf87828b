/*
 * Wraps a nullable list of building beans and is not Parcelable itself.
 */
package com.gallera.housekeeperbuilding.model

data class MonitorBuildingListBean(
    val list: List<MonitorBuildingBean>?
)
