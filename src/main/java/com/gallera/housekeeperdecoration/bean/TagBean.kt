package com.gallera.housekeeperdecoration.bean

/**
 * 验收结果标签: 文案, 结果代码 (1 合格, 2 不合格, 3 无此项), 是否选中.
 */
data class TagBean(var tag: String?, var code: Int, var isChecked: Boolean)
