/*
 * Immutable record of one content item, carrying its tags as a TagInfo list.
 */
package com.gallera.home.bean

data class AppHome(
    val contentId: Int,
    val coverUrl: String,
    val jumpUrl: String,
    val shelfTime: String,
    val subjectId: Int,
    val tagInfoList: List<TagInfo>,
    val title: String,
    val isShowBroccoli: Boolean
)
