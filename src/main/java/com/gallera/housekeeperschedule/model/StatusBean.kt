package com.gallera.housekeeperschedule.model

/**
 * 管家状态
 */
data class StatusBean(
        val statusName: String?, // 状态名称
        val statusCode: String?  // 状态码
)
