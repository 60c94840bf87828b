/*
 * Immutable record of three strings; as a data class, instances compare by value.
 */
package com.zaldevex.android.manager.bean

data class QuestionCategoryList(
    val loreCode: String,
    val loreTitle: String,
    val routeAddress: String
)
