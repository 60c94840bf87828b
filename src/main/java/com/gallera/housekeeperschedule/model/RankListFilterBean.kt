/*
 * Holds four option lists for filtering rankings: meeting types, rank names, rank types and time
 * types.
 */
package com.gallera.housekeeperschedule.model

data class RankListFilterBean(
    val meetingTypeList: List<MeetingType>,
    //排行类型
    val rankNameList: List<RankName>,
    val rankTypeList: List<RankType>,
    val timeTypeList: List<TimeType>
)
