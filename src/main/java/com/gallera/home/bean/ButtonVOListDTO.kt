package com.gallera.home.bean

/**
 * routingType, textColor and bgColor are Any?, so check their runtime type before use.
 */
data class ButtonVOListDTO(
        var routing: String?,//路由地址
        var routingType: Any?,//路由类型
        var routingParam: String?,//路由参数
        var name: String?,//按钮文字
        var isClickable: Boolean?,//是否可点击
        var textColor: Any?,//按钮文字颜色
        var bgColor: Any?

)
