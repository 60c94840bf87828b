/*
 * Groups article and culture lists, award and notice objects, and a bannerColumnId.
 */
package com.gallera.home.bean

data class HomeColumnBean(
    val articleColumnList: List<ArticleColumn>,
    val awardColumnObj: AwardColumnBean,
    val bannerColumnId: Int,
    val cultureColumnList: List<CultureColumn>,
    val noticeColumnObj: NoticeColumnObj
)
