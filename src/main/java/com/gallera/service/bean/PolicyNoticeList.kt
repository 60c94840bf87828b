/*
 * Holds one notice's codes, author, image URL and title, plus the Int fields praiseU, readN and
 * readU and a Long publishTimeMillis.
 */
package com.gallera.service.bean

data class PolicyNoticeList(
    val authorCode: String,
    val authorName: String,
    val imgUrl: String,
    val logicCode: String,
    val noticeInfoCode: String,
    val praiseU: Int,
    val publishTimeMillis: Long,
    val readN: Int,
    val readU: Int,
    val title: String
)
