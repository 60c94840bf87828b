/*
 * One page of describe items with its page number and size; the list may be null.
 */
package com.zaldevex.housekeeperstock.describehouse.model

data class DescribeListBean(
    val list: List<DescribeItemBean>?,
    val pageNum: Int,
    val pageSize: Int
)
