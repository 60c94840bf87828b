package com.zaldevex.housekeeperstock.main.model

/**
 * 托管类型
 */
data class Trusteeship(
    /**
     * 托管类型名称
     */
    val trusteeshipName: String?,
    /**
     * 托管类型
     */
    val trusteeshipType: Int?,
    /**
     * 托管列表是否点击
     */
    var isSelect: Boolean?
)
