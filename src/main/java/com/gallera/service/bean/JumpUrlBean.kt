package com.gallera.service.bean

//在线咨询跳转：target 为跳转目标，parameter.appointWebURL 为打开的 H5 地址
data class JumpUrlBean(
    var target: String? = null,
    var parameter: Parameter = Parameter()
) {
    data class Parameter(
        var appointWebURL: String? = null
    )
}
