package com.gallera.housekeeperbuilding.model

/**
 * 筛选条件
 */
data class SelectBuildingOptionListBean(
    val groupOption: List<SelectBuildingOptionBean>?,
    val narrateOption: List<SelectBuildingOptionBean>?,
    val marketLevelOption: List<SelectBuildingOptionBean>?,
)
