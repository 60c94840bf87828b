/*
 * Holds one schedule detail card: title, tips, type codes, four filter tab lists each paired with
 * a mutable selected index, and a stat table whose rows are lists of cells.
 */
package com.gallera.housekeeperschedule.model

import com.gallera.commonlib.model.TipsModel

data class ScheduleDetailItemBean(
    val title: String?,
    val tips: List<TipsModel>?,
    val empType: Int,
    val organizationType: Int,
    val completeList: List<QueryAllTopCategoryModel>?,
    val travelList: List<QueryAllTopCategoryModel>?,
    val roleList: List<QueryAllTopCategoryModel>?,
    val dateList: List<QueryAllTopCategoryModel>?,
    var completeTabIndex: Int = 0,
    var travelTabIndex: Int = 0,
    var roleTabIndex: Int = 0,
    var dateTabIndex: Int = 0,
    var tableData: List<List<QueryTeamScheduleStatModel>>?
){
    /**
     * Maps the selected tab index to that tab's code, or -1 when the list is null or too short:
     * two entries with index 2 give -1. The other three getters apply the same rule.
     */
    fun getSelectCompleteCode(): Int{
        if (completeList == null || completeList.size <= completeTabIndex) return -1
        return completeList[completeTabIndex].code
    }
    fun getSelectTravelCode(): Int{
        if (travelList == null || travelList.size <= travelTabIndex) return -1
        return travelList[travelTabIndex].code
    }
    fun getSelectRoleCode(): Int{
        if (roleList == null || roleList.size <= roleTabIndex) return -1
        return roleList[roleTabIndex].code
    }
    fun getSelectDateCode(): Int{
        if (dateList == null || dateList.size <= dateTabIndex) return -1
        return dateList[dateTabIndex].code
    }
}
