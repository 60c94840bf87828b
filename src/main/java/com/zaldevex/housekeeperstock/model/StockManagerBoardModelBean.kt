package com.zaldevex.housekeeperstock.model

/**
 *    desc   : 集团和省级数据实体类
 */
data class StockManagerBoardModelBean(
    val organizationName: String?, //组织名称或省名称
    val aroundModuleList: List<StockManagerBoardAroundModelItemBean>?, //环比增幅
    val fluctuateModuleList: List<StockManagerBoardFluctuateModelItemBean>? //近期波动
)
