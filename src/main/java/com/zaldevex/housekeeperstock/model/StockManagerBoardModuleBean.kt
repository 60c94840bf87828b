/*
 * Holds one board module's titles, tips, vacancy tabs and index list, and maps a vacancy tab code
 * to its name by scanning waitRentVacancyDayList.
 */
package com.zaldevex.housekeeperstock.model

import com.gallera.commonlib.model.TipsModel

/**
 *    desc   : 存量健康度和近期波动
 */
data class StockManagerBoardModuleBean(
    val mainTitle: String?, //模块名称
    val tipTitle: String?, //提示文案
    val tipList: List<TipsModel>?, //提示文案明细
    val subTitle: String?, //模块日期
    val timeliness: String?, //时效性
    val waitRentVacancyDayList: List<VacancyDataBean>?, //待出租 空置天数对应的列表
    val indexList: List<StockManagerBoardInventoryItemBean>?,
) {

    //获取展示tab的名称，列表存在但未找到时返回空字符串
    fun getTabNameByCode(code: Int): String? {
        // A null list skips run, so the method returns null.
        return waitRentVacancyDayList?.run {
            for (bean in this) {
                if (bean.vacancyCode == code) {
                    // This return exits the whole method because run is inline, so the first match
                    // wins.
                    return bean.vacancyName
                }
            }
            ""
        }
    }
}
