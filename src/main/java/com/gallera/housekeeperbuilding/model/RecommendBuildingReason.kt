package com.gallera.housekeeperbuilding.model

/**
 * @说明 获取推荐理由
 */
data class RecommendBuildingReason(val explainText: String?)
