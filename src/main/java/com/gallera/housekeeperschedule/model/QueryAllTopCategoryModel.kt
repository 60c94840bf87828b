package com.gallera.housekeeperschedule.model

/**
 * 日程一级分类(完成情况/行程/角色/日期各页签的一项), code 为所选页签提交的值
 */
data class QueryAllTopCategoryModel(
    val code: Int
)
