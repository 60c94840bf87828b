/*
 * Column record shaped like ArticleColumn without detailUrl and instruction, keeping isShowName as
 * an Int.
 */
package com.gallera.home.bean

data class AwardColumnBean(
    val description: String,
    val iconUrl: String,
    val id: Int,
    val isShowName: Int,
    val name: String,
    val orders: Int,
    val pageId: Int,
    val styleCode: String,
    val subjectRespList: List<SubjectResp>
)
