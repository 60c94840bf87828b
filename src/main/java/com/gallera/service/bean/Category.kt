package com.gallera.service.bean

/**
 * 热点问题分类相关数据
 */
data class Category(
    var logicCode: String,
    var category: String,
    var categoryCode: String,
    var categoryName: String,
    var imUrl: String?,
    var isSelected: Boolean  // 选中状态
)
