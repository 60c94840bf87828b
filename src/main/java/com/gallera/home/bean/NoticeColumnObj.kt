/*
 * Immutable notice column with a non-null id, name, detail URL, style code and notice list.
 */
package com.gallera.home.bean

data class NoticeColumnObj(
        val columnId: Int,
        val detailUrl: String,
        val name: String,
        val newNoticeArticleList: List<HomeNoticeBean>,
        val styleCode: String
)
