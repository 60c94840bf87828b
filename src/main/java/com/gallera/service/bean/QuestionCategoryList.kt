/*
 * Immutable value holder for three text fields: loreCode, loreTitle and routeAddress.
 */
package com.gallera.service.bean

data class QuestionCategoryList(
    val loreCode: String,
    val loreTitle: String,
    val routeAddress: String
)
