package com.zaldevex.housekeeperstock.model

import java.util.HashMap

/**
 *    desc   : 近期波动实体bean
 */
data class StockManagerBoardFluctuateModelItemBean (
    val moduleCode: String?, //模块code
    val moduleName: String?, //模块名称

    var tabCode: Int = 0, // 当前选中的tab code
    var dataMap: HashMap<Int, StockManagerBoardModuleBean?>? = null
)
