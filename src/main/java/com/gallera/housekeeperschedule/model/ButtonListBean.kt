/*
 * Immutable holder for a button's text, route, route parameter and integer color type, all
 * nullable.
 */
package com.gallera.housekeeperschedule.model

data class ButtonListBean (
    /**
     * 按钮文案
     */
    val buttonText: String?,

    /**
     * 按钮跳转路由
     */
    val buttonUri: String?,

    /**
     * 按钮跳转参数
     */
    val buttonParam: String?,

    /**
     * 颜色类型
     */
    val colorType: Int?
)
