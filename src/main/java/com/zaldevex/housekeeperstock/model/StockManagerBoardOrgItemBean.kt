package com.zaldevex.housekeeperstock.model

/**
 *    desc   : 存量管理看板切换组织
 */
data class StockManagerBoardOrgItemBean (
    val text: String?, // 组织名称
    val viewType: Int, //组织节点类型
    val viewGroupCode: String?, //组织编码
    val canClick: Boolean, //是否可以点击
)
