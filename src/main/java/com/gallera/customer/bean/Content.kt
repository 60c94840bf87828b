package com.gallera.customer.bean

/**
 *租客你列表数据返回
 */
data class Content(
        val busState:String?,
        val count:String?,
        val showText:String?,
        val route: RouteBean?
)
