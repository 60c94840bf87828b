package com.gallera.housekeeperbuilding.model

/**
 * 筛选条件信息
 */
data class SelectBuildingOptionBean(val label: String?, val value: String?) {

}
