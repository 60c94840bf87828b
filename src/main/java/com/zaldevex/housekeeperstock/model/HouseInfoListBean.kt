/*
 * One page of house listings with its page number and page size; all three values may be null.
 */
package com.zaldevex.housekeeperstock.model

data class HouseInfoListBean (
        val list: MutableList<HouseInfoBean>?,
        val pageNum: Int?,
        val pageSize: Int?
)
