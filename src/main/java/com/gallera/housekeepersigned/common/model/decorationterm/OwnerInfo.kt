package com.gallera.housekeepersigned.common.model.decorationterm

import java.io.Serializable

/**
 * 业主信息
 */
class OwnerInfo : Serializable {

    var ownerId: String? = null//业主ID
    var ownerName: String? = null//业主名称
    /**
     * Tag list may be null as well as empty.
     */
    var ownerTag: MutableList<TagInfo>? = null//业主标签
    var ownerSex: String? = null//业主性别
    var ownerAge: String? = null//业主年龄
    var performanceDays: String? = null//业绩天数
    var ownerPhone: String? = null//业主手机号

    //置顶此项
    /**
     * 1:已置顶  
     * 0：置顶
     */
    var isTopFlag = 0
    /**
     * 1:可置顶
     * 0：不可置顶
     */
    var canTopFlag = 0
    var ownerPortraitId: String? = null
    /**
     * renewCount stays a string, so parse it before arithmetic.
     */
    var renewCount: String? = null//委托次数
}
