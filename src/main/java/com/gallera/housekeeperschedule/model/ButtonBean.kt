/*
 * Immutable holder for one button's name, type, route URL, route parameter and route type, each of
 * which may be null.
 */
package com.gallera.housekeeperschedule.model

data class ButtonBean (
    /**
     * 按钮名称
     */
    val buttonName: String?,

    /**
     * 按钮类型
     */
    val buttonType: String?,

    /**
     * 链接跳转地址
     */
    val routeUrl: String?,

    /**
     * 功能参数
     */
    val routeParam: String?,

    /**
     * 跳转类型
     */
    val routeType: String?
)
