package com.gallera.home.bean

/**
 * 首页公告
 */
data class HomeNoticeBean(
    val contentId: Int,
    val coverUrl: String,
    val disLikeCount: Int,
    val id: Int,
    val likeCount: Int,
    val shelfTime: String,
    val subjectId: Int,
    val tagIds: String,
    val tagInfoList: List<Any>,
    val title: String,
    val type: Int,
    val videoUrl: String,
    val viewCount: Int,
    val url: String
)
