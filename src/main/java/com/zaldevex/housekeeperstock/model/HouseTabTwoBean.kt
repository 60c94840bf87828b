/*
 * Second-level tab selection named by code and name, carrying that tab's filter data in mutable
 * vars filled after construction.
 */
package com.zaldevex.housekeeperstock.model

data class HouseTabTwoBean(
    val selectCode: String?,
    val selectName: String?
) {

    /**
     * Body vars are left out of equals, hashCode and copy, so tabs with equal code and name
     * compare equal whatever filters they hold.
     */
    var mEmptyDaysBean: HouseTabDayBean? = null

    var mOrganizationBuildingBeans: MutableList<OrganizationBuildingBean>? = null

    var mReserveTypeBeans: MutableList<ReserveTypeBean>? = null

    var mRestTimeBeans: MutableList<RestTimeBean>? = null

    // 房源状态类型
    var mHouseStatusBeans: MutableList<ReserveTypeBean>? = null

    // 房源状态时间选择
    var mHouseStatusTimeBean: HouseStatusTimeBean? = null

    //产品版本
    var mProductVersions: MutableList<DownReasonOneBean>? = null

    //供给选择
    var mDownReasonBeans: MutableList<DownReasonOneBean>? = null

}
