/*
 * Holds the relative request paths for the data board endpoints as compile-time constants, so
 * DataBoardApi can place them inside its @POST annotations.
 */
package com.gallera.management.databoard.net

/**
 * 新管家看板
 */
class DataBoardUrl {
    companion object {
        /**
         * Private, so it serves only to build the paths below. NEW_SIGN_HOME_PAGE does not use
         * this root.
         */
        private const val ROOT_HOMEPAGE = "zo-mbs"

        //首页Tab数据
        const val HOMEPAGE_THEME = "$ROOT_HOMEPAGE/api/style"

        //获取首页所有Tab中的模块类别
        const val HOMEPAGE_PERMISSION_MODULE = "$ROOT_HOMEPAGE/api/getPermissionsModule"

        //获取佘罗之眼列表数据
        const val SAURON_HOME = "${ROOT_HOMEPAGE}/api/module/homeDataView"

        const val GET_GAIN_HIRE_HOME_PAGE_NEW = "${ROOT_HOMEPAGE}/api/module/homeDataDashboardHireAll"

        //增减租
        const val GET_GAIN_HIRE_DATA = "${ROOT_HOMEPAGE}/api/module/homeDataDashboardHireIncrease"

        //指标完成出租率
        const val GET_GVM_TARGET_DATA = "${ROOT_HOMEPAGE}/api/module/homeDataDashboardRentOccupancyRate"

        //房东续签
        const val HOME_DASHBOARD_HIRE_RENEWAL = "${ROOT_HOMEPAGE}/api/module/homeDataDashboardHireRenewal"

        //新查房
        const val NEW_SIGN_HOME_PAGE = "arya/api/zo/rent/newSign/homePage"
    }
}
