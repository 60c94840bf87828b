package com.zaldevex.housekeeperstock.model

import com.gallera.commonlib.model.TipsModel

/**
 *    desc   : 存量管理看板 --- 存量健康度
 */
data class StockManagerBoardInventoryBean (
    val tipTitle: String?, //tips文案
    val tipList: List<TipsModel>?, //明细列表
    val indexList: List<StockManagerBoardInventoryItemBean>?,
)
