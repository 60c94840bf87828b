package com.gallera.customer.bean

/**
 *租客你列表数据返回
 */
data class BusinessInfo(
        val showDrilldown:Boolean?,
        val busType:String?,
        val contents:MutableList<Content>?,
        val icon:String?,
        val rightButton: RightButton?,
        val title:String?
)
