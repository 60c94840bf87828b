/*
 * Mutable paging and filter query where columnId and subjectId may be null but tagIds may not.
 */
package com.gallera.home.bean

data class HomeSubjectArticleParam(
        var columnId: Int?,
        var pageNumber: Int,
        var pageSize: Int,
        var subjectId: Int?,
        var tagIds: String
)
