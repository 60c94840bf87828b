/*
 * Groups read-only values where effectTitleList is the only nullable field, and houseLabel must
 * always be a non-null list, possibly empty.
 */
package com.gallera.housekeeperrent.bean

data class RecommendHouseReasonInitBean(
    /**
     * 访问Url
     */
    val introduceUrl: String,

    val houseLabel: List<String>,

    /**
     * 图片地址
     */
    val headCorn: String,

    /**
     * 推荐文案户主名称
     */
    val keeperName: String,

    /**
     * 最多可选择的房源数量
     */
    val maxSize: Int,

    val recommendEffectUrl: String,

    val effectTitleList: List<String>?
)
