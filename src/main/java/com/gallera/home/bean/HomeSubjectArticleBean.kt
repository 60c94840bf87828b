/*
 * Holds one article's read-only data: author, title, cover, description, tags, like, dislike and
 * view counts, page and video URLs, and two flags.
 */
package com.gallera.home.bean

data class HomeSubjectArticleBean(
    val authorName: String,
    val contentId: Int,
    val coverUrl: String,
    val description: String,
    val id: Int,
    val isContainVideo: Boolean,
    val likeCount: Int,
    val disLikeCount: Int,
    val shelfTime: String,
    val tagInfoList: List<TagInfo>,
    val title: String,
    val url: String,
    val videoUrl: String,
    val viewCount: Int,
    val isShowBroccoli: Boolean
)
