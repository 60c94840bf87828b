/*
 * Immutable record in which every field is non-null: award count and items, contentId, jumpUrl,
 * shelfDate and title.
 */
package com.gallera.home.bean

data class HonorAppHome(
        val awardCount: Int,
        val awardItems: List<AwardItem>,
        val contentId: Int,
        val jumpUrl: String,
        val shelfDate: String,
        val title: String
)
