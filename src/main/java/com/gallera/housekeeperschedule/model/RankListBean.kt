/*
 * Groups a list of Rank entries with one SelfRank and an update-time string.
 */
package com.gallera.housekeeperschedule.model

data class RankListBean(
    val rankList: List<Rank>,
    val selfRank: SelfRank,
    val updateTime: String
) {
}
