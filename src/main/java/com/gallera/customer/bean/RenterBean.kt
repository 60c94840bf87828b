package com.gallera.customer.bean

/**
 *租客你列表数据返回
 */
data class RenterBean(
        val businessInfo:MutableList<BusinessInfo>?
)
