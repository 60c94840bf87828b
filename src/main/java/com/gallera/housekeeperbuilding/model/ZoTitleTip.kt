package com.gallera.housekeeperbuilding.model

import com.gallera.commonlib.model.TipsModel

/**
 * des: 楼盘卡片title信息
 */
data class ZoTitleTip(
    val title: String?,
    val tips: List<TipsModel>?,
)
