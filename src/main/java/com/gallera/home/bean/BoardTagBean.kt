package com.gallera.home.bean

/**
 * 数据看板指标标题的角标: displayType 0 不展示, 1 红色, 2 绿色; text 为角标文案
 */
class BoardTagBean {
    var displayType: Int = 0
    var text: String? = null
}
