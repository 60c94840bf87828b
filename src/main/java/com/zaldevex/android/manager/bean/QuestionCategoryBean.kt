package com.zaldevex.android.manager.bean

//问题分类列表的bean
data class QuestionCategoryBean(
        //当前页码
        val currentPage: Int,
        //分类问题列表
        val list: List<QuestionCategoryList>,
        //每页显示的条目数
        val pageSize: Int,
        //总信息条数
        val totalCount: Int
)
