package com.zaldevex.housekeeperstock.model

/**
 *
name	string
排序名称

sortKey	string
排序key

sortType	string
排序方式
 */
data class HouseListOrderBean (
        val name: String?,
        val sortKey: String?,
        val sortType: String?
)
