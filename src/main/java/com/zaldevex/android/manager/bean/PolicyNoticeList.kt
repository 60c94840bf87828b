/*
 * Holds one notice entry's fields as an immutable value with no logic of its own.
 */
package com.zaldevex.android.manager.bean

/**
 * All ten properties are non-null vals and are compared by the generated equals and hashCode.
 */
data class PolicyNoticeList(
    val authorCode: String
    ,val authorName: String
    ,val imgUrl: String
    ,val logicCode: String
    ,val noticeInfoCode: String
    ,val praiseU: Int
    ,val publishTimeMillis: Long
    ,val readN: Int
    ,val readU: Int
    ,val title: String
)
