package com.zaldevex.housekeeperstock.model

/**
 * Only selectCode and selectName drive equals and copy; the filter vars below start null and are
 * lost on copy.
 */
data class HouseTabTwoBean(
    val selectCode: String?,
    val selectName: String?
) {

    var mEmptyDaysBean: HouseTabDayBean? = null

    var mOrganizationBuildingBeans: List<OrganizationBuildingBean>? = null

    var mReserveTypeBeans: List<ReserveTypeBean>? = null

    var mRestTimeBeans: List<RestTimeBean>? = null

    // 房源状态类型
    var mHouseStatusBeans: List<ReserveTypeBean>? = null

    // 房源状态时间选择
    var mHouseStatusTimeBean: HouseStatusTimeBean? = null

    //产品版本
    var mProductVersions: List<DownReasonOneBean>? = null

    //供给选择
    var mDownReasonBeans: List<DownReasonOneBean>? = null

}
