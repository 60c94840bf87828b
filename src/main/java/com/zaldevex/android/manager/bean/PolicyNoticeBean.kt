/*
 * Holds one page of PolicyNoticeList entries along with its paging counts.
 */
package com.zaldevex.android.manager.bean

/**
 * As a data class, equality compares all four fields.
 */
data class PolicyNoticeBean(
        val currentPage: Int,
        val list: List<PolicyNoticeList>,
        val pageSize: Int,
        val totalCount: Int
)
