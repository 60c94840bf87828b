/*
 * Immutable column record holding its subjects as SubjectResp entries; detailUrl and instruction
 * are typed Any, so readers must check their runtime type before use.
 */
package com.gallera.home.bean

data class ArticleColumn(
    val description: String,
    val detailUrl: Any,
    val iconUrl: String,
    val id: Int,
    val instruction: Any,
    val isShowName: Int,
    val name: String,
    val orders: Int,
    val pageId: Int,
    val styleCode: String,
    val subjectRespList: List<SubjectResp>
)
