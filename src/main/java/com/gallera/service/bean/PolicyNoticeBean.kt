/*
 * Pairs a mutable list of PolicyNoticeList entries with currentPage, pageSize and totalCount
 * values.
 */
package com.gallera.service.bean

data class PolicyNoticeBean(
    val currentPage: Int,
    val list: MutableList<PolicyNoticeList>,
    val pageSize: Int,
    val totalCount: Int
)
