/*
 * Top-level period tab with an id, a name, a count, two flag ints and its sub-selections. Sort
 * options, board info and quick selections sit outside the constructor, so equals, hashCode and
 * copy ignore them.
 */
package com.zaldevex.housekeeperstock.model

import com.zaldevex.housekeeperstock.houseinfo.model.HouseManageFastSelectBean

data class HouseTabOneBean(
    val periodId: Int?,
    val periodName: String?,
    val count: Int?,
    // 是否有标签切换
    val hasLabelSelection: Int?,
    // 是否有大房卡明细
    val hasAggregateDetail: Int?,
    val periodSelect: MutableList<HouseTabTwoBean>?
) {
    // 排序选项
    var mOrderList: MutableList<HouseListOrderBean>? = null

    // 看板信息
    var mBoardBean: HouseManageBoardBean? = null

    // 快捷选择
    var mFastSelectBeanList: List<HouseManageFastSelectBean>? = null

}
