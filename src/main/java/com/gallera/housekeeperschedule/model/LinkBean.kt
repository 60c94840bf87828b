/*
 * Describes an action link: display text, nullable show flag, route type and route URL.
 */
package com.gallera.housekeeperschedule.model

data class LinkBean (
    val text: String?,
    val show: Boolean?,
    /**
     * 路由类型
     */
    val routeType: Int?,
    /**
     * 路由地址
     */
    val routeUrl: String?
)
