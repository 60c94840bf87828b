/*
 * Holds one page of QuestionCategoryList entries together with its paging counters.
 */
package com.gallera.service.bean

data class QuestionCategoryBean(
    val currentPage: Int,
    val list: MutableList<QuestionCategoryList>,
    val pageSize: Int,
    val totalCount: Int
)
