/*
 * Describes one subject item with its category, column, cover, type and shelf time.
 */
package com.gallera.home.bean

data class SubjectResp(
    val categoryId: Int,
    val categoryName: String,
    val columnId: Int,
    val coverUrl: String,
    val description: Any,
    val id: Int,
    val lastShelfTime: String,
    val subjectType: String,
    val tagTypeIds: Any,
    val title: String,
    var selected: Boolean
)
