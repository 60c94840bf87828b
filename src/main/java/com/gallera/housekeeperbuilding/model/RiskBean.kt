package com.gallera.housekeeperbuilding.model

/**
 * des: 情况风险
 */
data class RiskBean(
    val title: String?,
    val desc: String?
)
