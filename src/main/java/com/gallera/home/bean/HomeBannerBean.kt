/*
 * Read-only banner record: all fourteen fields are non-null vals, so each must be supplied at
 * construction.
 */
package com.gallera.home.bean

data class HomeBannerBean(
    val backgroundColor: String,
    val bannerType: Int,
    val id: Int,
    val imgUrl: String,
    val linkUrl: String,
    val liveStatus: String,
    val now: Long,
    val outLine: String,
    val roomId: Int,
    val secondTime: String,
    val sort: Int,
    val startTime: Long,
    val title: String,
    val type: Int
)
