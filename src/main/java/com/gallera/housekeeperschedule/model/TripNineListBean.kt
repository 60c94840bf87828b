/*
 * Pairs a nullable title with a nullable list of TripNineBean entries.
 */
package com.gallera.housekeeperschedule.model

data class TripNineListBean(
    val title: String?,
    val dataList: List<TripNineBean>?
)
