/*
 * Describes one column's type, name, orders value and style code, tied to a subject id.
 */
package com.gallera.home.bean

data class SubjectTitlePageBean(
    val columnId: Int,
    val columnType: String,
    val name: String,
    val orders: Int,
    val styleCode: String,
    val subjectId: Int
)
