package com.gallera.housekeeperbuilding.model

/**
 * @说明 推荐新盘bean
 */
data class RecommendNewBlockBean(val resblockList: List<BuildApplyBean>?)
